// Minecraft stand-in: RandomSource.
package net.minecraft;

import java.util.Random;

/**
 * A java.util.Random, unlike Minecraft's interface.
 */
public class class_5819 extends Random {
    public int method_43048(int bound) { return nextInt(bound); }
    public float method_43057() { return nextFloat(); }
    public double method_43058() { return nextDouble(); }
    public boolean method_43056() { return nextBoolean(); }
}
