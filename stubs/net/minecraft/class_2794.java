// Minecraft stand-in: ChunkGenerator.
package net.minecraft;

public class class_2794 {
    public Object method_12098() { return null; }
}
