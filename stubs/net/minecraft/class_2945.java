// Minecraft stand-in: SynchedEntityData.
package net.minecraft;

import java.util.HashMap;

public class class_2945 extends HashMap<class_2940<?>, Object> {
    /**
     * Ignores owner, while Minecraft numbers ids per class.
     */
    public static <T> class_2940<T> method_12791(Class<?> owner, class_2943<T> serializer) { return new class_2940<>(); }
    public <T> void method_12784(class_2940<T> key, T value) { put(key, value); }
    public <T> void method_12778(class_2940<T> key, T value) { put(key, value); }
    public <T> T method_12789(class_2940<T> key) { return (T) get(key); }
}
