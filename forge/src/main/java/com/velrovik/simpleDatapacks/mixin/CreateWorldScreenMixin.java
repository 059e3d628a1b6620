/*
 * Hooks the create-world screen so that, after clearDataPackTempDir finishes, each folder listed
 * in Configs' datapacksPaths is copied by SimpleDatapacks.copyDatapacks into the new world's
 * datapacks folder. The work is skipped when the shadowed pack repository is null or cloth_config
 * is not loaded.
 */
package com.velrovik.simpleDatapacks.mixin;

import com.velrovik.simpleDatapacks.SimpleDatapacks;
import com.velrovik.simpleDatapacks.config.Compat;
import com.velrovik.simpleDatapacks.config.Configs;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.screens.worldselection.CreateWorldScreen;
import net.minecraft.client.gui.screens.worldselection.WorldCreationUiState;
import net.minecraft.server.packs.repository.PackRepository;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(CreateWorldScreen.class)
public abstract class CreateWorldScreenMixin {

    @Final @Shadow WorldCreationUiState f_267389_;

    @Shadow private PackRepository f_100832_;

    /**
     * TAIL runs this only after clearDataPackTempDir's own body has completed.
     */
    @Inject(method = "clearDataPackTempDir", at = @At("TAIL"))
    private void copyDatapacksBeforeGame(CallbackInfo ci) {
        if (f_100832_ != null) {
            // The destination is minecraftFolder/saves/<result of
            // f_267389_.m_275837_()>/datapacks.
            Path path = SimpleDatapacks.minecraftFolder.resolve("saves").resolve(f_267389_.m_275837_()).resolve("datapacks");
            List<String> datapacks = new ArrayList<>(f_100832_.m_10523_());
            if (Compat.isModLoaded("cloth_config")) {
                // One list is shared by every iteration rather than rebuilt for each path.
                for (String datapackPath: Configs.getInstance().datapacksPaths) {
                    SimpleDatapacks.copyDatapacks(Path.of(datapackPath), path, datapacks);
                }
            }
        }
    }

}
