// brigadier stand-in: LiteralArgumentBuilder, the one node class; an argument node has an argument type.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.context.CommandContext;
import java.util.ArrayList;
import java.util.List;
import java.util.function.ToIntFunction;

public class LiteralArgumentBuilder<S> {
    public final String name;
    public final IntegerArgumentType type;
    public final List<LiteralArgumentBuilder<S>> children = new ArrayList<>();
    public ToIntFunction<CommandContext<S>> command;

    public LiteralArgumentBuilder(String name, IntegerArgumentType type) {
        this.name = name;
        this.type = type;
    }

    public static <S> LiteralArgumentBuilder<S> literal(String name) { return new LiteralArgumentBuilder<>(name, null); }
    public LiteralArgumentBuilder<S> then(LiteralArgumentBuilder<S> child) { children.add(child); return this; }
    /**
     * Takes a ToIntFunction, while Brigadier's Command may throw CommandSyntaxException.
     */
    public LiteralArgumentBuilder<S> executes(ToIntFunction<CommandContext<S>> command) { this.command = command; return this; }
}
