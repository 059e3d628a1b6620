/*
 * Asks the running mod loader whether a mod ID is loaded; isClothConfigLoaded checks the fixed ID
 * cloth-config.
 */
package com.velrovik.simpleDatapacks.config;

import net.fabricmc.loader.api.FabricLoader;

/**
 * Lets callers skip code that needs an optional mod when that mod is absent.
 */
public class Compat {
    public static boolean isModLoaded(String modId) {
        return FabricLoader.getInstance().isModLoaded(modId);
    }

    public static boolean isClothConfigLoaded() {
        return isModLoaded("cloth-config");
    }
}
