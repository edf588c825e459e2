// Minecraft stand-in: CommandSourceStack.
package net.minecraft;

import java.util.function.Supplier;

public class class_2168 {
    /**
     * Ignores broadcast and prints the text.
     */
    public void method_9226(Supplier<class_2561> feedback, boolean broadcast) { System.out.println(feedback.get().text()); }
    public Object method_30497() { return null; }
}
