// Minecraft stand-in: Commands.
package net.minecraft;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;

public class class_2170 {
    public final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();

    public class_2170() {
        // Passes a null build context, while Minecraft supplies one.
        CommandRegistrationCallback.EVENT.listeners.forEach(listener -> listener.register(dispatcher, null, class_5364.DEDICATED));
    }

    public static LiteralArgumentBuilder<class_2168> method_9244(String name, IntegerArgumentType type) { return new LiteralArgumentBuilder<>(name, type); }

    public enum class_5364 { DEDICATED }
}
