// Stands in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;

public class Player {
    public ItemStack mainHand;
    public boolean creative, sneaking;

    public Player(ItemStack mainHand) { this.mainHand = mainHand; }
    public boolean m_6144_() { return sneaking; }
    public ItemStack m_21205_() { return mainHand; }
    public boolean m_7500_() { return creative; }
    public void m_21190_(InteractionHand hand) {}
}
