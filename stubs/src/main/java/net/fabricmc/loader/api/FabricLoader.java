// Stand-in for Fabric Loader; its mods are ModList's.
package net.fabricmc.loader.api;

import net.minecraftforge.fml.ModList;

public class FabricLoader {
    public static FabricLoader getInstance() {
        return new FabricLoader();
    }

    public boolean isModLoaded(String modId) {
        // Answers from ModList, unlike Fabric Loader, which checks its own loaded mods.
        return ModList.get().isLoaded(modId);
    }
}
