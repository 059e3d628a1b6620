// Stand-in for Minecraft's world storage.
package net.minecraft.world.level.storage;

import java.nio.file.Path;

public class LevelStorageSource {
    /**
     * Unlike Minecraft's, this stub wraps any folder and takes no session lock.
     */
    public record LevelStorageAccess(Path folder) {
        public Path m_78283_(LevelResource resource) {
            return folder.resolve(resource.id());
        }
    }
}
