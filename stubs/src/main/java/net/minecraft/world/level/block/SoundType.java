// Stands in for Minecraft's SoundType.
package net.minecraft.world.level.block;

public record SoundType(String m_56775_) {}
