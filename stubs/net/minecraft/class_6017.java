// Minecraft stand-in: IntProvider, a uniform one.
package net.minecraft;

public record class_6017(int min, int max) {
    public int method_35008(class_5819 random) { return min + random.nextInt(max - min + 1); }
}
