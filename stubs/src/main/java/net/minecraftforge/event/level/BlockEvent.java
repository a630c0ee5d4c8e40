// Stands in for Forge's BlockEvent.
package net.minecraftforge.event.level;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEvent {
    /**
     * Has no cancel flag, unlike Forge's event.
     */
    public record BreakEvent(ServerLevel getLevel, BlockPos getPos, BlockState getState, Player getPlayer) {}
}
