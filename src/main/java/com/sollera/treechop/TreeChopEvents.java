/*
 * Turns one block break on the server into a breadth-first flood over connected blocks of the same
 * Block. It takes one of two paths: blocks in tag f_13106_ are chopped with optional leaf
 * clearing, and blocks in Forge's ORES tag are vein mined. Both paths use a queue plus a visited
 * set over the 26 positions around each block. They stop at a configured count or when the held
 * item's m_41619_() becomes true. Extra blocks go through breakBlockSilent, which runs drops with
 * the player's tool and replaces the block, while the first block is left to the normal break that
 * fired the event.
 */
package com.sollera.treechop;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.Tags;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class TreeChopEvents {

    // Leaf search radius around each broken log, in every direction
    private static final int LEAF_RADIUS = 3;

    /**
     * Order matters: the early returns and the blacklist come before either path, so a blacklisted
     * block id is never chained no matter which tag it carries.
     */
    @SubscribeEvent
    public void onBlockBreak(BlockEvent.BreakEvent event) {
        if (event.getLevel().m_5776_()) return;

        Player player = event.getPlayer();
        if (player.m_6144_()) return;

        BlockState state = event.getState();
        ServerLevel level = (ServerLevel) event.getLevel();
        BlockPos pos = event.getPos();
        ItemStack heldItem = player.m_21205_();

        // Check blacklist first
        ResourceLocation blockId = ForgeRegistries.BLOCKS.getKey(state.m_60734_());
        String blockName = blockId != null ? blockId.toString() : "";

        List<? extends String> blacklistedBlocks = ModConfig.BLACKLISTED_BLOCKS.get();
        if (blacklistedBlocks.contains(blockName)) return;

        ResourceLocation itemId = ForgeRegistries.ITEMS.getKey(heldItem.m_41720_());
        String itemName = itemId != null ? itemId.toString() : "";

        if (state.m_204336_(BlockTags.f_13106_)) {
            List<? extends String> whitelistedAxes = ModConfig.WHITELISTED_AXES.get();
            // An empty whitelist lets any held item chop. Otherwise the item's registry id must
            // appear exactly.
            if (whitelistedAxes.isEmpty() || whitelistedAxes.contains(itemName)) {
                chopTree(level, pos, state, player, heldItem);
            }
        } else if (state.m_204336_(Tags.Blocks.ORES) && player.m_36298_(state)) {
            // Ores chain only when player.m_36298_(state) is true for the broken block.
            mineVein(level, pos, state, player, heldItem);
        }
    }

    /**
     * The first block counts toward maxLogs, so maxLogs 1 breaks nothing extra. Candidates must be
     * the same Block as the first log and lie within radius in x and z of startPos, with y
     * unbounded. For example, with radius 3 and startPos x = 10, logs at x 7 to 13 qualify and one
     * at x 14 is skipped.
     */
    private void chopTree(ServerLevel level, BlockPos startPos, BlockState targetLogState, Player player, ItemStack heldItem) {
        Queue<BlockPos> logQueue = new LinkedList<>();
        Set<BlockPos> visitedLogs = new HashSet<>();
        Set<BlockPos> brokenLeaves = new HashSet<>();

        logQueue.add(startPos);
        visitedLogs.add(startPos);

        int logsBroken = 0;
        int maxLogs = ModConfig.MAX_LOGS_BROKEN.get();
        int radius = ModConfig.LOG_SEARCH_RADIUS.get();

        level.m_5594_(null, startPos, targetLogState.m_60827_().m_56775_(), SoundSource.BLOCKS, 1.0F, 1.0F);

        while (!logQueue.isEmpty() && logsBroken < maxLogs && !heldItem.m_41619_()) {
            BlockPos currentPos = logQueue.poll();

            // The start position is already being broken by the event, so it is skipped here but
            // still counted, and its leaves and neighbours are still processed.
            if (!currentPos.equals(startPos)) breakBlockSilent(level, currentPos, player, heldItem);
            logsBroken++;

            // Durability drops by 1 per extra block only, and not when m_7500_() is true. The loop
            // checks m_41619_() each pass, so the chain stops once the tool is used up.
            if (!player.m_7500_() && !currentPos.equals(startPos)) {
                heldItem.m_41622_(1, player, (p) -> p.m_21190_(InteractionHand.MAIN_HAND));
            }

            if (logsBroken % 5 == 0) {
                level.m_5594_(null, currentPos, targetLogState.m_60827_().m_56775_(), SoundSource.BLOCKS, 0.5F, 1.0F);
            }

            // brokenLeaves persists across all logs in this chop, so overlapping leaf cubes from
            // adjacent logs do not revisit positions already cleared.
            breakLeavesAround(level, currentPos, brokenLeaves);

            for (BlockPos neighbor : getNeighbors(currentPos)) {
                if (visitedLogs.contains(neighbor)) continue;

                BlockState neighborState = level.m_8055_(neighbor);
                // Matching is by Block identity rather than full state, so a different block type
                // ends the chain even when it shares a tag.
                if (neighborState.m_60734_() == targetLogState.m_60734_()
                        && Math.abs(neighbor.m_123341_() - startPos.m_123341_()) <= radius
                        && Math.abs(neighbor.m_123343_() - startPos.m_123343_()) <= radius) {
                    // Marking visited when queued, not when polled, keeps a position from entering
                    // the queue twice through two neighbours.
                    visitedLogs.add(neighbor);
                    logQueue.add(neighbor);
                }
            }
        }

        level.m_5594_(null, startPos, targetLogState.m_60827_().m_56775_(), SoundSource.BLOCKS, 1.5F, 0.8F);
    }

    /**
     * Same traversal as chopTree but with no horizontal limit and no leaf clearing. Only maxOres
     * and tool durability bound how far a vein spreads. A quieter sound plays on every third
     * block.
     */
    private void mineVein(ServerLevel level, BlockPos startPos, BlockState targetOreState, Player player, ItemStack heldItem) {
        Queue<BlockPos> oreQueue = new LinkedList<>();
        Set<BlockPos> visitedOres = new HashSet<>();

        oreQueue.add(startPos);
        visitedOres.add(startPos);

        int oresBroken = 0;
        int maxOres = ModConfig.MAX_ORES_BROKEN.get();

        level.m_5594_(null, startPos, targetOreState.m_60827_().m_56775_(), SoundSource.BLOCKS, 1.0F, 1.0F);

        while (!oreQueue.isEmpty() && oresBroken < maxOres && !heldItem.m_41619_()) {
            BlockPos currentPos = oreQueue.poll();

            if (!currentPos.equals(startPos)) breakBlockSilent(level, currentPos, player, heldItem);
            oresBroken++;

            if (!player.m_7500_() && !currentPos.equals(startPos)) {
                heldItem.m_41622_(1, player, (p) -> p.m_21190_(InteractionHand.MAIN_HAND));
            }

            if (oresBroken % 3 == 0) {
                level.m_5594_(null, currentPos, targetOreState.m_60827_().m_56775_(), SoundSource.BLOCKS, 0.5F, 1.0F);
            }

            for (BlockPos neighbor : getNeighbors(currentPos)) {
                if (visitedOres.contains(neighbor)) continue;

                BlockState neighborState = level.m_8055_(neighbor);
                if (neighborState.m_60734_() == targetOreState.m_60734_()) {
                    visitedOres.add(neighbor);
                    oreQueue.add(neighbor);
                }
            }
        }

        level.m_5594_(null, startPos, targetOreState.m_60827_().m_56775_(), SoundSource.BLOCKS, 1.5F, 1.2F);
    }

    /**
     * Returns all 26 surrounding positions, covering faces, edges and corners, so diagonally
     * touching blocks join the same chain.
     */
    private List<BlockPos> getNeighbors(BlockPos pos) {
        List<BlockPos> neighbors = new ArrayList<>();
        for (int x = -1; x <= 1; x++) {
            for (int y = -1; y <= 1; y++) {
                for (int z = -1; z <= 1; z++) {
                    if (x == 0 && y == 0 && z == 0) continue;
                    neighbors.add(pos.m_7918_(x, y, z));
                }
            }
        }
        return neighbors;
    }

    /**
     * Scans a 7 by 7 by 7 cube (343 positions) around each log. Leaves are broken with no player
     * and ItemStack.f_41583_ as the tool, so the held item takes no damage from them.
     */
    private void breakLeavesAround(ServerLevel level, BlockPos centerPos, Set<BlockPos> brokenLeaves) {
        if (!ModConfig.LEAVES_DECAY.get()) return;

        for (int x = -LEAF_RADIUS; x <= LEAF_RADIUS; x++) {
            for (int y = -LEAF_RADIUS; y <= LEAF_RADIUS; y++) {
                for (int z = -LEAF_RADIUS; z <= LEAF_RADIUS; z++) {
                    BlockPos leafPos = centerPos.m_7918_(x, y, z);

                    if (brokenLeaves.contains(leafPos)) continue;

                    BlockState state = level.m_8055_(leafPos);

                    if (state.m_204336_(BlockTags.f_13035_)) {
                        // Leave player-placed (persistent) leaves untouched
                        if (state.m_61138_(LeavesBlock.f_54419_) &&
                                state.m_61143_(LeavesBlock.f_54419_)) {
                            continue;
                        }
                        breakBlockSilent(level, leafPos, null, ItemStack.f_41583_);
                        brokenLeaves.add(leafPos);
                    }
                }
            }
        }
    }

    /**
     * Reads the state and block entity before overwriting the position, so the m_49881_ call at
     * 256 still sees the block as it was.
     */
    private void breakBlockSilent(ServerLevel level, BlockPos pos, Player player, ItemStack tool) {
        BlockState state = level.m_8055_(pos);
        Block.m_49881_(state, level, pos, level.m_7702_(pos), player, tool);
        level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
    }
}
