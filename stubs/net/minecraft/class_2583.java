// Minecraft stand-in: Style.
package net.minecraft;

public class class_2583 {
    public static final class_2583 field_24360 = new class_2583();
    /**
     * Ignores arguments, unlike Style.
     */
    public class_2583 method_10982(Boolean bold) { return this; }
    public class_2583 method_10977(class_124 color) { return this; }
}
