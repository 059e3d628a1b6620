// Stand-in for Minecraft's world creation state.
package net.minecraft.client.gui.screens.worldselection;

public record WorldCreationUiState(String m_275837_) {}
