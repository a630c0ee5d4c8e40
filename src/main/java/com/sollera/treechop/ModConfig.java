/*
 * Declares the mod's Forge config spec in a static initializer. Values fall into two sections: one
 * holds the chop log cap, the leaf toggle, the horizontal search radius and the axe and block id
 * lists, and the other holds the vein ore cap. The class exposes the built SPEC together with
 * typed value handles, which the event code reads through get() on each break, so a changed value
 * applies to the next break.
 */
package com.sollera.treechop;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;

public class ModConfig {
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    /**
     * Assigned only at the end of the static block, after every value has been defined, so the
     * spec includes all of them.
     */
    public static final ForgeConfigSpec SPEC;

    // Tree Chop and Vein Miner Configurations
    public static final ForgeConfigSpec.IntValue MAX_LOGS_BROKEN;
    /**
     * Declared with the chop values but defined in the vein miner section below.
     */
    public static final ForgeConfigSpec.IntValue MAX_ORES_BROKEN;
    public static final ForgeConfigSpec.BooleanValue LEAVES_DECAY;
    public static final ForgeConfigSpec.IntValue LOG_SEARCH_RADIUS;
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> WHITELISTED_AXES;
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> BLACKLISTED_BLOCKS;

    static {
        // Each push is paired with a pop, so the keys defined in between are grouped under this
        // section name.
        BUILDER.push("Tree Chop Settings");

        // Accepted range 1 to 10000. The cap also counts the block the player broke, so 500 allows
        // 499 extra logs.
        MAX_LOGS_BROKEN = BUILDER
                .comment("Maximum number of logs to break in one chop (Default: 500)")
                .defineInRange("max_logs_broken", 500, 1, 10000);

        LEAVES_DECAY = BUILDER
                .comment("Should leaves automatically decay/break around the tree? (Default: true)")
                .define("leaves_decay", true);

        // Range 1 to 10. The limit applies to x and z offsets from the first log only, not to
        // height.
        LOG_SEARCH_RADIUS = BUILDER
                .comment("Horizontal distance to search for logs (Default: 3 blocks)")
                .defineInRange("log_search_radius", 3, 1, 10);

        // The list may be empty, and the handler treats an empty whitelist as allowing any held
        // item. Entries must be Strings to pass validation and are matched exactly against item
        // registry ids.
        WHITELISTED_AXES = BUILDER
                .comment("List of item IDs allowed to chop trees. (Example: [\"minecraft:iron_axe\", \"minecraft:diamond_axe\"])")
                .defineListAllowEmpty(
                        List.of("whitelisted_axes"),
                        () -> Arrays.asList("minecraft:wooden_axe", "minecraft:stone_axe", "minecraft:iron_axe", "minecraft:golden_axe", "minecraft:diamond_axe", "minecraft:netherite_axe"),
                        obj -> obj instanceof String
                );

        // Starts empty. Entries are compared against the broken block's registry id string, and a
        // match stops both tree chopping and vein mining.
        BLACKLISTED_BLOCKS = BUILDER
                .comment("List of block IDs that will NEVER be chopped. (Example: [\"minecraft:oak_planks\"])")
                .defineListAllowEmpty(
                        List.of("blacklisted_blocks"),
                        ArrayList::new,
                        obj -> obj instanceof String
                );

        BUILDER.pop();

        BUILDER.push("Vein Miner Settings");

        // Range 1 to 512, counting the ore block the player broke.
        MAX_ORES_BROKEN = BUILDER
                .comment("Maximum number of ore blocks to mine at once (Default: 64)")
                .defineInRange("max_ores_broken", 64, 1, 512);

        BUILDER.pop();
        SPEC = BUILDER.build();
    }
}
