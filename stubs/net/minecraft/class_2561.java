// Minecraft stand-in: Component, folded with MutableComponent; styles are dropped.
package net.minecraft;

public record class_2561(String text) {
    public static class_2561 method_43470(String text) { return new class_2561(text); }
    public class_2561 method_27692(class_124 formatting) { return this; }
    public class_2561 method_27696(class_2583 style) { return this; }
}
