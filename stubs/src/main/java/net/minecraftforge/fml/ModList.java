// Stand-in for Forge's loaded mods: the IDs in the system property "mods".
package net.minecraftforge.fml;

import java.util.List;

public class ModList {
    public static ModList get() {
        return new ModList();
    }

    public boolean isLoaded(String modId) {
        // Checks the comma-separated mods system property, unlike Forge, which checks the mods it
        // loaded.
        return List.of(System.getProperty("mods", "").split(",")).contains(modId);
    }
}
