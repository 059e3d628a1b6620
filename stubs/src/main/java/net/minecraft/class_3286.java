// Stand-in for Minecraft's data pack provider.
package net.minecraft;

public class class_3286 implements class_3285 {}
