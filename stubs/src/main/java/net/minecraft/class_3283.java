// Stand-in for Minecraft's pack manager.
package net.minecraft;

public class class_3283 {}
