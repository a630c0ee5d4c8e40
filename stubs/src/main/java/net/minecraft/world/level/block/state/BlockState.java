// Stands in for Minecraft's BlockState, with boolean properties only.
package net.minecraft.world.level.block.state;

import java.util.Map;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;

public record BlockState(Block block, Map<String, Boolean> values) {
    public Block m_60734_() { return block; }
    public boolean m_204336_(String tag) { return block.tags.contains(tag); }
    public SoundType m_60827_() { return block.sound; }
    public boolean m_61138_(String property) { return values.containsKey(property); }
    /**
     * A missing property gives null here, whereas the game throws.
     */
    public Boolean m_61143_(String property) { return values.get(property); }
}
