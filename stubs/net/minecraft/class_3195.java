// Minecraft stand-in: Structure, a 24 x 24 oak platform that starts at the corner of its chunk.
package net.minecraft;

import java.util.function.Predicate;

public class class_3195 {
    public class_3449 method_41614(Object registryAccess, class_2794 generator, Object biomeSource, Object randomState, Object templateManager,
                                   long seed, class_1923 chunk, int references, Object level, Predicate<Object> biome) {
        int x = chunk.method_8326(), z = chunk.method_8328();
        return new class_3449(new class_2248("oak_planks"), new class_3341(x, 64, z, x + 23, 64, z + 23));
    }
}
