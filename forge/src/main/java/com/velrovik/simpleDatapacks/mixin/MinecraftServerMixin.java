/*
 * Hooks server resource reloading so that, before reloadResources runs its own code, each folder
 * in Configs' datapacksPaths is copied by SimpleDatapacks.copyDatapacks into the path that
 * f_129744_ resolves for LevelResource.f_78180_. Nothing happens when the shadowed pack repository
 * is null or cloth_config is not loaded.
 */
package com.velrovik.simpleDatapacks.mixin;

import com.velrovik.simpleDatapacks.SimpleDatapacks;
import com.velrovik.simpleDatapacks.config.Compat;
import com.velrovik.simpleDatapacks.config.Configs;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.CompletableFuture;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.packs.repository.PackRepository;
import net.minecraft.world.level.storage.LevelResource;
import net.minecraft.world.level.storage.LevelStorageSource;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(MinecraftServer.class)
public class MinecraftServerMixin {

    @Final @Shadow protected LevelStorageSource.LevelStorageAccess f_129744_;

    @Final @Shadow private PackRepository f_129730_;

    /**
     * HEAD runs this before any of reloadResources' own code.
     */
    @Inject(method = "reloadResources", at = @At("HEAD"))
    private void copyDatapacksInGame(CallbackInfoReturnable<CompletableFuture<Void>> cir) {
        if (f_129730_ != null) {
            Path path = f_129744_.m_78283_(LevelResource.f_78180_);
            Collection<String> enabled = f_129730_.m_10523_();
            if (Compat.isModLoaded("cloth_config")) {
                for (String datapackPath: Configs.getInstance().datapacksPaths) {
                    // Each call gets its own new ArrayList built from the same enabled collection,
                    // so the list handed to one call is separate from the next.
                    SimpleDatapacks.copyDatapacks(Path.of(datapackPath), path, new ArrayList<>(enabled));
                }
            }
        }
    }

}
