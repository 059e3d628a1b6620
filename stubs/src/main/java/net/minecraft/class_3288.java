// Stand-in for Minecraft's pack profile.
package net.minecraft;

public class class_3288 {}
