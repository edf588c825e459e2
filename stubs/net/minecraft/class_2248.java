// Minecraft stand-in: Block, folded with BlockState (a block is its own state).
package net.minecraft;

public record class_2248(String name) {
    public class_2248 method_9564() { return this; }
    public boolean method_26215() { return name.equals("air"); }
}
