// Stand-in for Minecraft's pack types.
package net.minecraft;

public enum class_3264 { field_14190 }
