// Minecraft stand-in: SectionPos.
package net.minecraft;

public class class_4076 {
    public static int method_18675(int block) { return block >> 4; }
}
