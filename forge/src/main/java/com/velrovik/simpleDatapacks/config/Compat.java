/*
 * Answers whether a mod id is loaded, using Forge's ModList.
 */
package com.velrovik.simpleDatapacks.config;

import net.minecraftforge.fml.ModList;

public class Compat {
    public static boolean isModLoaded(String modId) {
        return ModList.get().isLoaded(modId);
    }
}
