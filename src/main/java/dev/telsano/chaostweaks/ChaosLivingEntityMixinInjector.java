/*
 * Bridge interface whose default methods throw; the living-entity mixin supplies the real scale
 * getter and setter.
 */
package dev.telsano.chaostweaks;

public interface ChaosLivingEntityMixinInjector {
    default void chaosTweaks$setScale(float scale) {
        throw new AssertionError();
    }

    default float chaosTweaks$getScale() {
        throw new AssertionError();
    }
}
