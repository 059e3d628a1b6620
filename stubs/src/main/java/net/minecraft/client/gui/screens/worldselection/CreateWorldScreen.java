// Stand-in for Minecraft's Create World screen.
package net.minecraft.client.gui.screens.worldselection;

public class CreateWorldScreen {}
