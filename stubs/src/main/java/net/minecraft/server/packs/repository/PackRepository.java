// Stand-in for Minecraft's pack repository.
package net.minecraft.server.packs.repository;

import java.util.Collection;

public record PackRepository(Collection<String> m_10523_) {}
