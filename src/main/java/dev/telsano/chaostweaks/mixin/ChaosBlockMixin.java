/*
 * Adds a small random shift to each colour channel of the packed colour argument before the target
 * method runs.
 */
package dev.telsano.chaostweaks.mixin;

import java.util.Random;

import net.minecraft.class_3620;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(class_3620.class)
public class ChaosBlockMixin {

    @Unique
    private final static Random random = new Random();

    @ModifyVariable(method = "getColorFromPackedId", at = @At("HEAD"), argsOnly = true)
    private static int modifyColor(int original) {
        int r = original >> 16 & 0xFF;
        int g = original >> 8 & 0xFF;
        int b = original & 0xFF;

        // Each channel moves by a whole number from -10 to 10 and is then clamped to 0–255; for
        // example, red 250 shifted by +8 becomes 255. Bits above the low 24 are not kept in the
        // result.
        r = org.joml.Math.clamp(r + (random.nextInt(21) - 10), 0, 255);
        g = org.joml.Math.clamp(g + (random.nextInt(21) - 10), 0, 255);
        b = org.joml.Math.clamp(b + (random.nextInt(21) - 10), 0, 255);
        return (r << 16) | (g << 8) | b;
    }

}
