// Stands in for Minecraft's LeavesBlock.
package net.minecraft.world.level.block;

import java.util.Map;

import net.minecraft.world.level.block.state.BlockState;

public class LeavesBlock extends Block {
    public static final String f_54419_ = "persistent";

    public LeavesBlock(String... tags) {
        super(tags);
        defaultState = new BlockState(this, Map.of(f_54419_, false));
    }
}
