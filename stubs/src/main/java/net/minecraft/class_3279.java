// Stand-in for Minecraft's provider of the packs in one folder.
package net.minecraft;

import java.nio.file.Path;

/**
 * A record, so equal when its fields are, unlike Minecraft's class, which compares by identity.
 */
public record class_3279(Path path, class_3264 type, class_5352 source, class_8580 symlinkFinder) implements class_3285 {}
