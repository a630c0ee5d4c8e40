// Stands in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public class Player {
    public ItemStack mainHand;
    public boolean creative, sneaking;

    public Player(ItemStack mainHand) { this.mainHand = mainHand; }
    public boolean m_6144_() { return sneaking; }
    public ItemStack m_21205_() { return mainHand; }
    public boolean m_7500_() { return creative; }
    /**
     * Compares tiers only here, ignoring the kind of tool.
     */
    public boolean m_36298_(BlockState state) { return state.m_60734_().harvestTier <= mainHand.item.harvestTier(); }
    public void m_21190_(InteractionHand hand) {}
}
