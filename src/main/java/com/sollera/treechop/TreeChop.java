/*
 * Mod entry: registers the common config spec with Forge, then puts a TreeChopEvents handler on
 * the global event bus.
 */
package com.sollera.treechop;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;

@Mod("treechop")
public class TreeChop {

    public TreeChop() {
        ModLoadingContext.get().registerConfig(net.minecraftforge.fml.config.ModConfig.Type.COMMON, ModConfig.SPEC);
        MinecraftForge.EVENT_BUS.register(new TreeChopEvents());
    }
}
