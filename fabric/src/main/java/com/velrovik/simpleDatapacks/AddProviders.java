/*
 * Appends one class_3279 per directory to a class_3285 array and returns the result as a new
 * array. If Compat reports cloth-config loaded, each entry of Configs' datapacksPaths gets one;
 * otherwise only the relative path datapacks does.
 */
package com.velrovik.simpleDatapacks;

import com.velrovik.simpleDatapacks.config.Compat;
import com.velrovik.simpleDatapacks.config.Configs;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;

import net.minecraft.class_3264;
import net.minecraft.class_3279;
import net.minecraft.class_3285;
import net.minecraft.class_5352;
import net.minecraft.class_8580;

public class AddProviders {
    public static class_3285[] add(class_3285[] providers, class_8580 symlinkFinder) {
        // The list copy leaves the caller's array untouched and places new entries after the
        // originals.
        ArrayList<class_3285> providedDatapacks = new ArrayList<>(Arrays.asList(providers));

        // An empty datapacksPaths returns only the originals. Relative paths resolve against the
        // working directory.
        if (Compat.isModLoaded("cloth-config"))
            for (String path : Configs.getInstance().datapacksPaths)
                providedDatapacks.add(addProvider(Paths.get(path), symlinkFinder));
        else
            providedDatapacks.add(addProvider(Paths.get("datapacks"), symlinkFinder));

        return providedDatapacks.toArray(new class_3285[0]);
    }

    private static class_3279 addProvider(Path path, class_8580 symlinkFinder) {
        return new class_3279(
            path,
            class_3264.field_14190,
            class_5352.field_25347,
            symlinkFinder
        );
    };
}
