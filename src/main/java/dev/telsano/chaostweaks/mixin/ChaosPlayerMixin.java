/*
 * Makes players' values from the overridden method occasionally larger. On each call there is a
 * 20% chance of multiplying the normal result by a factor in [1, 7), drawn from the level's random
 * source.
 */
package dev.telsano.chaostweaks.mixin;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_1657.class)
abstract class ChaosPlayerMixin extends class_1309 {

    protected ChaosPlayerMixin(class_1299<? extends class_1309> entityType, class_1937 level) {
        super(entityType, level);
    }

    @Override
    protected float method_6106() {
        var random = this.method_37908().field_9229;
        var scaled = random.method_43058() < 0.2;
        return super.method_6106() * (scaled ? 1 + random.method_43057() * 6 : 1);
    }

}
