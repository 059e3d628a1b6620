// Stand-in for Minecraft's pack provider.
package net.minecraft;

public interface class_3285 {}
