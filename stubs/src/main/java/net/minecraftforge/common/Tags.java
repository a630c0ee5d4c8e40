// Stands in for Forge's Tags: a tag key is its id here.
package net.minecraftforge.common;

public class Tags {
    public static class Blocks {
        public static final String ORES = "forge:ores";
    }
}
