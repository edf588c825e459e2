/*
 * Randomly jitters living entities' horizontal movement at the start of each entity tick.
 */
package dev.telsano.chaostweaks.mixin;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_243;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1297.class)
public class ChaosEntityMixin {

    @Inject(method = "tick", at = @At("HEAD"))
    private void onTick(CallbackInfo ci) {
        class_1297 entity = (class_1297) (Object) this;
        class_1937 level = entity.method_37908();
        // Skips the client-side level, so only the server changes velocity.
        if (level.method_8608()) return;
        // With a 10% chance per tick, X and Z velocity are each multiplied by 0.5 plus an
        // independent draw in [0, 1). Draws of 0.2 and 0.9 give multipliers of 0.7 and 1.4, and Y
        // is kept as it is.
        if (entity instanceof class_1309 && level.field_9229.method_43057() < 0.1) {
            class_243 velocity = entity.method_18798();
            double newX = velocity.field_1352 * (0.5 + level.field_9229.method_43058());
            double newZ = velocity.field_1350 * (0.5 + level.field_9229.method_43058());
            entity.method_18800(newX, velocity.field_1351, newZ);
        }
    }
}
