// Stands in for Forge's ForgeRegistries.
package net.minecraftforge.registries;

import java.util.IdentityHashMap;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class ForgeRegistries {
    public static final Registry<Block> BLOCKS = new Registry<>();
    public static final Registry<Item> ITEMS = new Registry<>();

    public static class Registry<T> extends IdentityHashMap<T, ResourceLocation> {
        public ResourceLocation getKey(T value) { return get(value); }
        /**
         * No freeze check here, whereas Forge refuses registration once its registries are frozen.
         */
        public <V extends T> V register(String id, V value) { put(value, new ResourceLocation(id)); return value; }
    }
}
