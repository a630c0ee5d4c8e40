/*
 * Drives the mod through the example host. Each check breaks a block in a fresh world() and counts
 * what is left or dropped. The static block constructs TreeChop once, so its handler is on the
 * shared event bus before any break.
 */
package com.sollera.treechop;

import static example.TreeChopExample.*;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeConfigSpec.ConfigValue;

class TreeChopEventsTest {

    static { new TreeChop(); }

    // Breaks x,0,0 while a setting holds a value
    static <T> ServerLevel breakWith(ServerLevel level, int x, Item item, ConfigValue<T> setting, T value) {
        T old = setting.get();
        setting.set(value);
        breakBlock(level, x, holding(item));
        setting.set(old);
        return level;
    }

    @Test
    void fellsTheConnectedLogsOfOneBlockAndDamagesTheAxePerLog() {
        var player = holding(IRON_AXE);
        var level = breakBlock(world(), 0, player);
        // The tree has 6 oak logs, a 5-high trunk plus a branch at 1,3,0. The birch log next to
        // the trunk must stay, and the axe takes one damage per log.
        assertEquals(List.of(0L, 1L, 6, 6), List.of(count(level, OAK_LOG), count(level, BIRCH_LOG), Collections.frequency(level.drops, OAK_LOG), player.mainHand.damage));
        player.creative = true;
        breakBlock(world(), 0, player);
        // Creative breaks add no damage.
        assertEquals(6, player.mainHand.damage);
        player.creative = false;
        player.mainHand.damage = 247;
        // Starting 3 uses short of the 250 maximum, only 4 of the 6 logs come down.
        assertEquals(2, count(breakBlock(world(), 0, player), OAK_LOG));
        assertEquals(4, count(breakWith(world(), 0, IRON_AXE, ModConfig.MAX_LOGS_BROKEN, 2), OAK_LOG));
    }

    @Test
    void logSearchRadiusBoundsHowFarOutSidewaysLogsAreFelled() {
        for (int radius = 3; radius <= 4; radius++) {
            var level = world();
            fill(level, OAK_LOG, 2, 3, 0, 4, 3, 0); // the branch reaches 4 out
            // Radius 3 leaves the log at x 4, while radius 4 leaves none.
            assertEquals(4 - radius, count(breakWith(level, 0, IRON_AXE, ModConfig.LOG_SEARCH_RADIUS, radius), OAK_LOG));
        }
    }

    @Test
    void clearsNaturalLeavesButNotPersistentOnes() {
        // All 23 natural leaves go, and only the persistent block at -1,5,-1 stays.
        assertEquals(1, count(breakBlock(world(), 0, holding(IRON_AXE)), OAK_LEAVES));
        assertEquals(23, count(breakWith(world(), 0, IRON_AXE, ModConfig.LEAVES_DECAY, false), OAK_LEAVES));
    }

    @Test
    void minesTheConnectedVeinOfOneOre() {
        // Iron ore fills x 10 to 12. The coal at 13,1,0 is another block and stays.
        var level = breakBlock(world(), 10, holding(IRON_PICKAXE));
        assertEquals(List.of(0L, 1L), List.of(count(level, IRON_ORE), count(level, COAL_ORE)));
        // A cap of 1, like breaking with an axe below, takes only the ore that was broken.
        assertEquals(2, count(breakWith(world(), 10, IRON_PICKAXE, ModConfig.MAX_ORES_BROKEN, 1), IRON_ORE));
        assertEquals(2, count(breakBlock(world(), 10, holding(IRON_AXE)), IRON_ORE));
    }

    @Test
    void leavesSneakingClientSideBlacklistedAndOtherItemsAlone() {
        var sneaking = holding(IRON_AXE);
        sneaking.sneaking = true;
        var client = world();
        client.clientSide = true;
        // In each case only the trunk's base is lost, so 5 of the 6 logs stay.
        for (var level : List.of(breakBlock(world(), 0, sneaking), breakBlock(client, 0, holding(IRON_AXE)),
                breakWith(world(), 0, IRON_AXE, ModConfig.BLACKLISTED_BLOCKS, List.of("minecraft:oak_log")), breakBlock(world(), 0, holding(IRON_PICKAXE))))
            assertEquals(5, count(level, OAK_LOG));
        assertEquals(0, count(breakWith(world(), 0, IRON_PICKAXE, ModConfig.WHITELISTED_AXES, List.of()), OAK_LOG));
    }
}
