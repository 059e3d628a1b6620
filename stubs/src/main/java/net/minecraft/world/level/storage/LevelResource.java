// Stand-in for Minecraft's folders inside a world.
package net.minecraft.world.level.storage;

public record LevelResource(String id) {
    public static final LevelResource f_78180_ = new LevelResource("datapacks");
}
