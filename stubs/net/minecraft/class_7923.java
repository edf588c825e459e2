// Minecraft stand-in: BuiltInRegistries.
package net.minecraft;

public class class_7923 {
    /**
     * Five of Minecraft's many blocks.
     */
    public static final class_2378<class_2248> field_41175 = new class_2378<>(class_2248::new, "air", "stone", "dirt", "glass", "tnt");
    public static final class_2378<String> field_41172 = new class_2378<>(name -> name, "entity.creeper.primed", "entity.ghast.scream", "block.bell.use");
}
