/*
 * Forge mod class holding the game folder and the routine that fills a world's pack folder from a
 * source folder.
 */
package com.velrovik.simpleDatapacks;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import net.minecraftforge.fml.common.Mod;

import static java.nio.file.StandardCopyOption.REPLACE_EXISTING;

@Mod("simpledatapacks")
public class SimpleDatapacks {
    public static Path minecraftFolder = Path.of("");

    // Copies the packs whose IDs are not in datapacks, and adds their IDs.
    public static void copyDatapacks(Path source, Path target, List<String> datapacks) {
        if (!Files.isDirectory(source)) return;
        try (Stream<Path> packs = Files.list(source)) {
            for (Path pack : packs.toList()) {
                // Example: source/pack.zip gives the ID file/pack.zip; Files.walk then yields just
                // the zip itself, so it is copied as one file.
                String id = "file/" + pack.getFileName();
                if (datapacks.contains(id)) continue;
                Files.createDirectories(target);
                try (Stream<Path> files = Files.walk(pack)) {
                    for (Path file : files.toList()) {
                        // Taken relative to source, not pack, so each pack keeps its own name
                        // under target; existing files are replaced.
                        Path copy = target.resolve(source.relativize(file));
                        if (Files.isDirectory(file)) Files.createDirectories(copy);
                        else Files.copy(file, copy, REPLACE_EXISTING);
                    }
                }
                // The list must accept additions; an immutable one throws once a pack is copied.
                datapacks.add(id);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
