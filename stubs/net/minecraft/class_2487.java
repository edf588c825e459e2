// Minecraft stand-in: CompoundTag.
package net.minecraft;

import java.util.HashMap;

/**
 * Holds only floats, unlike CompoundTag.
 */
public class class_2487 extends HashMap<String, Float> {
    public boolean method_10545(String key) { return containsKey(key); }
    public float method_10583(String key) { return getOrDefault(key, 0F); }
    public void method_10548(String key, float value) { put(key, value); }
}
