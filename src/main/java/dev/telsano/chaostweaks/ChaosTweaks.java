/*
 * Mod entry point. On initialization it calls ChaosEventHandler.register, which wires up the tick
 * and entity listeners and registers the command built here. triggerTime is a shared, mutable
 * interval in seconds that is read on every server tick. "/chaos time" reports the interval, and
 * "/chaos time <seconds>" replaces it with a value from 1 to 3600.
 */
package dev.telsano.chaostweaks;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_124;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_7157;

import org.jetbrains.annotations.NotNull;

public class ChaosTweaks implements ModInitializer {

    /**
     * Not saved anywhere: it starts at 60 on each launch and lives only in this static field.
     */
    public static int triggerTime = 60;

    @Override
    public void onInitialize() {
        ChaosEventHandler.register();
    }

    public static void command(
            @NotNull CommandDispatcher<class_2168> dispatcher,
            class_7157 registryAccess,
            class_2170.class_5364 selection
    ) {
        dispatcher.register(
                LiteralArgumentBuilder.<class_2168>literal("chaos")
                        .then(
                                LiteralArgumentBuilder.<class_2168>literal("time")
                                        .executes(context -> {
                                            // Reports the current interval only to the command's
                                            // source. The command returns 0 here and 1 after a
                                            // change.
                                            context.getSource().method_9226(() -> class_2561.method_43470("触发间隔为%d秒".formatted(triggerTime)).method_27692(class_124.field_1060), false);
                                            return 0;
                                        })
                                        .then(
                                                class_2170.method_9244("time", IntegerArgumentType.integer(1, 3600))
                                                        .executes(context -> {
                                                            triggerTime = IntegerArgumentType.getInteger(context, "time");
                                                            context.getSource().method_9226(() -> class_2561.method_43470("已设置触发间隔为%d秒".formatted(triggerTime)).method_27692(class_124.field_1060), false);
                                                            return 1;
                                                        })
                                        )
                        )
        );
    }

}
