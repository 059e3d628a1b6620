/*
 * Hooks the static method_45286 of class_3286 so the class_3285 array given to the class_3283
 * constructor passes through AddProviders.add with that call's class_8580, kept in a static field
 * between the two hooks. It also cancels method_45260 when Cloth Config is loaded and showFeatures
 * is off.
 */
package com.velrovik.simpleDatapacks.mixin;

import com.velrovik.simpleDatapacks.AddProviders;
import com.velrovik.simpleDatapacks.config.Compat;
import com.velrovik.simpleDatapacks.config.Configs;

import java.nio.file.Path;

import net.minecraft.class_3283;
import net.minecraft.class_3285;
import net.minecraft.class_3286;
import net.minecraft.class_3288;
import net.minecraft.class_8580;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_3286.class)
public abstract class VanillaDataPackProviderMixin {
    // Remembered from the pack manager factory so the extra providers can reuse it
    @Unique
    private static class_8580 simpleDatapacks$symlinkFinder;

    /**
     * Runs at the head, before the constructor call in the same method, so the field holds this
     * call's class_8580 when addProviders reads it; each later call overwrites it.
     */
    @Inject(method = "method_45286(Ljava/nio/file/Path;Lnet/minecraft/class_8580;)Lnet/minecraft/class_3283;", at = @At("HEAD"))
    private static void getSymlinkFinder(Path path, class_8580 directoryValidator, CallbackInfoReturnable<class_3283> cir) {
        simpleDatapacks$symlinkFinder = directoryValidator;
    }

    /**
     * Only the constructor's array argument changes: whatever AddProviders.add returns becomes the
     * provider list.
     */
    @ModifyArg(method = "method_45286(Ljava/nio/file/Path;Lnet/minecraft/class_8580;)Lnet/minecraft/class_3283;", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_3283;<init>([Lnet/minecraft/class_3285;)V"))
    private static class_3285[] addProviders(class_3285[] providers){
        return AddProviders.add(providers, simpleDatapacks$symlinkFinder);
    }

    @Inject(method = "method_45260(Ljava/lang/String;Lnet/minecraft/class_3288$class_7680;Lnet/minecraft/class_2561;)Lnet/minecraft/class_3288;", at = @At("HEAD"), cancellable = true)
    private void removeFeatures(CallbackInfoReturnable<class_3288> cir){
        // Both conditions must hold, so without Cloth Config the original method always runs;
        // cancelling skips its body.
        if(Compat.isClothConfigLoaded() && !Configs.getInstance().showFeatures){
            cir.cancel();
        }
    }
}
