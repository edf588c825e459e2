/*
 * Gives every living entity a size multiplier of its own. The value lives in a synced data slot
 * that defaults to 1.0, and the entity's scale getter multiplies its normal result by it. The
 * value is saved to and restored from the entity's save tag under ChaosTweaksScale. The setter
 * updates both a plain field and the synced slot; the getter reads only the slot, while saving
 * writes the field.
 */
package dev.telsano.chaostweaks.mixin;

import dev.telsano.chaostweaks.ChaosLivingEntityMixinInjector;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;

import org.jetbrains.annotations.NotNull;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
abstract class ChaosLivingEntityMixin extends class_1297 implements ChaosLivingEntityMixinInjector {

    @Unique
    private static final class_2940<Float> DATA_SCALE_ID = class_2945.method_12791(class_1309.class, class_2943.field_13320);
    @Unique
    float scale = 1;

    public ChaosLivingEntityMixin(class_1299<?> entityType, class_1937 level) {
        super(entityType, level);
    }

    @Inject(method = "getScale", at = @At("RETURN"), cancellable = true)
    private void getScale(@NotNull CallbackInfoReturnable<Float> cir) {
        // With a stored multiplier of 2.0, a base result of 1.0 is returned as 2.0.
        cir.setReturnValue(cir.getReturnValueF() * this.chaosTweaks$getScale());
    }

    @Inject(method = "readAdditionalSaveData", at = @At("RETURN"))
    private void readAdditionalSaveData(@NotNull class_2487 compoundTag, CallbackInfo ci) {
        // Applies only when the key is present, so tags without it leave the current value.
        if (compoundTag.method_10545("ChaosTweaksScale"))
            this.chaosTweaks$setScale(compoundTag.method_10583("ChaosTweaksScale"));
    }

    @Inject(method = "addAdditionalSaveData", at = @At("RETURN"))
    private void addAdditionalSaveData(@NotNull class_2487 compoundTag, CallbackInfo ci) {
        compoundTag.method_10548("ChaosTweaksScale", this.scale);
    }

    @Inject(method = "defineSynchedData", at = @At("RETURN"))
    private void defineSynchedData(CallbackInfo ci) {
        this.field_6011.method_12784(DATA_SCALE_ID, 1.0F);
    }

    @Override
    public void chaosTweaks$setScale(float scale) {
        this.scale = scale;
        this.field_6011.method_12778(DATA_SCALE_ID, this.scale);
    }

    @Override
    public float chaosTweaks$getScale() {
        return this.field_6011.method_12789(DATA_SCALE_ID);
    }
}
