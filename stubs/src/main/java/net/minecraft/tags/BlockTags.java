// Stands in for Minecraft's BlockTags: a tag key is its id here.
package net.minecraft.tags;

public class BlockTags {
    public static final String f_13106_ = "minecraft:logs";
    public static final String f_13035_ = "minecraft:leaves";
}
