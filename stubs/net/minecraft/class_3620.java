// Minecraft stand-in: MapColor, a grey scale: colour id times 4, at the brightness of the low two bits.
package net.minecraft;

public class class_3620 {
    public static int method_38480(int packedId) {
        int id = packedId & 0xFF;
        return (id >> 2) * 4 * new int[] {180, 220, 255, 135}[id & 3] / 255 * 0x010101;
    }
}
