// Stands in for Minecraft's ItemStack.
package net.minecraft.world.item;

import java.util.function.Consumer;

public class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(new Item(0, -1), 0);
    public final Item item;
    public int count, damage;

    public ItemStack(Item item, int count) { this.item = item; this.count = count; }
    public Item m_41720_() { return item; }
    public boolean m_41619_() { return count <= 0; }

    public <T> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
        // This skips the game's creative-mode and enchantment checks.
        if (item.maxDamage() == 0 || (damage += amount) < item.maxDamage()) return;
        onBroken.accept(entity);
        count--;
        damage = 0;
    }
}
