/*
 * Drives VanillaDataPackProviderMixin's handlers through the Mixins stub, with loaded mods taken
 * from the mods system property and settings written to config/simpledatapacks.json in the working
 * directory. Both are process-wide and outlive a test, so each test sets them before asserting.
 * packManager passes the shared finder to getSymlinkFinder before calling addProviders, and
 * featurePackCancelled reports whether removeFeatures cancelled its callback.
 */
package com.velrovik.simpleDatapacks.mixin;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import net.minecraft.class_3264;
import net.minecraft.class_3279;
import net.minecraft.class_3285;
import net.minecraft.class_3286;
import net.minecraft.class_5352;
import net.minecraft.class_8580;

import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;
import stubs.Mixins;

import static org.junit.jupiter.api.Assertions.assertEquals;

public class FabricGameTest {
    /**
     * class_8580 has no equals, so the expected records from provider match only when built with
     * this very object.
     */
    static final class_8580 SYMLINK_FINDER = new class_8580();

    static List<class_3285> packManager(class_3285... providers) throws Exception {
        Mixins.call(VanillaDataPackProviderMixin.class, null, Map.of(), "getSymlinkFinder",
            Path.of("datapacks"), SYMLINK_FINDER, new CallbackInfoReturnable<>("", false));
        // The Object cast passes the array as one argument instead of spreading it over the
        // varargs.
        return List.of((class_3285[]) Mixins.call(VanillaDataPackProviderMixin.class, null, Map.of(), "addProviders", (Object) providers));
    }

    static boolean featurePackCancelled() throws Exception {
        // Created cancellable so the handler is allowed to cancel it.
        CallbackInfoReturnable<?> cir = new CallbackInfoReturnable<>("", true);
        Mixins.call(VanillaDataPackProviderMixin.class, new VanillaDataPackProviderMixin() {}, Map.of(), "removeFeatures", cir);
        return cir.isCancelled();
    }

    public static void main(String[] args) throws Exception {
        System.out.println(packManager(new class_3286()) + "\nfeature packs cancelled: " + featurePackCancelled());
    }

    static void settings(String mods, String json) throws Exception {
        System.setProperty("mods", mods);
        Files.writeString(Files.createDirectories(Path.of("config")).resolve("simpledatapacks.json"), json);
    }

    static class_3279 provider(String folder) {
        return new class_3279(Path.of(folder), class_3264.field_14190, class_5352.field_25347, SYMLINK_FINDER);
    }

    @Test
    void providerForEachFolder() throws Exception {
        class_3286 game = new class_3286();
        settings("cloth-config", "{\"datapacksPaths\": [\"a\", \"b\"]}");
        assertEquals(List.of(game, provider("a"), provider("b")), packManager(game));
        System.setProperty("mods", "");
        // Without the mod, the configured a and b are ignored and only the default folder remains.
        assertEquals(List.of(game, provider("datapacks")), packManager(game));
    }

    @Test
    void featurePacksCancelledWithoutShowFeatures() throws Exception {
        settings("cloth-config", "{\"showFeatures\": false}");
        assertEquals(true, featurePackCancelled());
        System.setProperty("mods", "");
        assertEquals(false, featurePackCancelled());
        settings("cloth-config", "{}");
        assertEquals(false, featurePackCancelled());
    }
}
