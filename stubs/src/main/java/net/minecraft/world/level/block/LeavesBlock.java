// Stands in for Minecraft's LeavesBlock.
package net.minecraft.world.level.block;

public class LeavesBlock {
    public static final String f_54419_ = "persistent";
}
