// Stands in for Minecraft's Block.
package net.minecraft.world.level.block;

import java.util.Map;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public class Block {
    public final Set<String> tags;
    public int harvestTier = -1; // tool tier its drops need; -1: none
    public SoundType sound = new SoundType("block.stone.break");

    public Block(String... tags) { this.tags = Set.of(tags); }
    public BlockState m_49966_() { return new BlockState(this, Map.of()); }

    public static void m_49881_(BlockState state, ServerLevel level, BlockPos pos, Object blockEntity, Object entity, ItemStack tool) {
        // Records the block itself as its one drop, ignoring loot tables and the tool.
        level.drops.add(state.m_60734_());
    }
}
