/*
 * Runs the Forge mixins' copy handlers through the Mixins stub against a game folder at
 * SimpleDatapacks.minecraftFolder, then lists what reached the world's datapacks folder.
 * createWorld fills CreateWorldScreenMixin's shadows with the world name and a repository of
 * selected IDs; reload fills MinecraftServerMixin's with storage at saves/<world> and the same
 * kind of repository. The mods system property and minecraftFolder are static state, so each test
 * sets both first.
 */
package com.velrovik.simpleDatapacks.mixin;

import com.velrovik.simpleDatapacks.SimpleDatapacks;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.client.gui.screens.worldselection.WorldCreationUiState;
import net.minecraft.server.packs.repository.PackRepository;
import net.minecraft.world.level.storage.LevelStorageSource;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;
import stubs.Mixins;

import static org.junit.jupiter.api.Assertions.assertEquals;

// The game's part. main: a world's name, then the selected pack IDs.
public class ForgeGameTest {
    static void createWorld(String world, List<String> selectedIds) throws Exception {
        Mixins.call(CreateWorldScreenMixin.class, new CreateWorldScreenMixin() {},
            Map.of("f_267389_", new WorldCreationUiState(world), "f_100832_", new PackRepository(selectedIds)),
            "copyDatapacksBeforeGame", new CallbackInfo("", false));
    }

    static void reload(String world, List<String> selectedIds) throws Exception {
        Mixins.call(MinecraftServerMixin.class, new MinecraftServerMixin(),
            Map.of("f_129744_", new LevelStorageSource.LevelStorageAccess(SimpleDatapacks.minecraftFolder.resolve("saves/" + world)),
                "f_129730_", new PackRepository(selectedIds)),
            "copyDatapacksInGame", new CallbackInfoReturnable<>("", false));
    }

    public static void main(String[] args) throws Exception {
        new SimpleDatapacks();
        // subList(1, 0) throws when args is empty, so a world name is required.
        List<String> selectedIds = List.of(args).subList(1, args.length);
        createWorld(args[0], selectedIds);
        reload(args[0], selectedIds);
        System.out.println(packs(args[0]));
    }

    static Set<String> packs(String world) {
        String[] names = SimpleDatapacks.minecraftFolder.resolve("saves/" + world + "/datapacks").toFile().list();
        // File.list gives null for a folder that was never created, read here as no packs.
        return names == null ? Set.of() : Set.of(names);
    }

    @Test
    void createWorldCopiesWithOneList(@TempDir Path game) throws Exception {
        SimpleDatapacks.minecraftFolder = game;
        System.setProperty("mods", "cloth_config");
        createWorld("w", List.of("file/selected"));
        // No selected appears, the name whose ID was passed as already selected.
        assertEquals(Set.of("pack", "pack.zip", "same"), packs("w"));
        assertEquals("a", Files.readString(game.resolve("saves/w/datapacks/pack/x")));
        // same keeps a here but ends as b after a reload, so the two handlers differ in which copy
        // of same is kept.
        assertEquals("a", Files.readString(game.resolve("saves/w/datapacks/same")));
    }

    @Test
    void reloadCopiesWithAFreshList(@TempDir Path game) throws Exception {
        SimpleDatapacks.minecraftFolder = game;
        System.setProperty("mods", "");
        createWorld("w", List.of());
        reload("w", List.of());
        // Without cloth_config neither handler copies anything.
        assertEquals(Set.of(), packs("w"));
        System.setProperty("mods", "cloth_config");
        reload("w", List.of("file/selected"));
        assertEquals(Set.of("pack", "pack.zip", "same"), packs("w"));
        assertEquals("b", Files.readString(game.resolve("saves/w/datapacks/same")));
    }
}
