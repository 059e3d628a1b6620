// Stand-in for Minecraft's symlink finder.
package net.minecraft;

public class class_8580 {}
