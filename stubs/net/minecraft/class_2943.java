// Minecraft stand-in: EntityDataSerializers, folded with EntityDataSerializer.
package net.minecraft;

public class class_2943<T> {
    public static final class_2943<Float> field_13320 = new class_2943<>();
}
