// Minecraft stand-in: ServerLevel, the overworld, folded with its ServerChunkCache.
package net.minecraft;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;

public class class_3218 extends class_1937 {
    public static final class_6017 field_41749 = new class_6017(12000, 180000);
    public static final class_6017 field_41750 = new class_6017(12000, 24000);
    public static final class_6017 field_41751 = new class_6017(3600, 15600);
    static final class_2378<class_3195> structures = new class_2378<>(name -> new class_3195(), "platform");
    public long time, dayTime;
    public int clearTime, weatherTime;
    public boolean raining, thundering;

    public long method_8510() { return time; }
    public void method_29199(long dayTime) { this.dayTime = dayTime; }

    public void method_27910(int clearTime, int weatherTime, boolean raining, boolean thundering) {
        this.clearTime = clearTime;
        this.weatherTime = weatherTime;
        this.raining = raining;
        this.thundering = thundering;
    }

    /**
     * Ignores the key and always returns the one structure registry, while Minecraft looks the key
     * up.
     */
    public <T> class_2378<T> method_45448(class_5321<class_2378<T>> key) { return (class_2378<T>) structures; }
    public class_3218 method_14178() { return this; }
    public class_2794 method_12129() { return new class_2794(); }
    public Object method_41248() { return null; }
    public Object method_14183() { return null; }
    public Object method_27056() { return null; }
    public long method_8412() { return 0; }

    public void method_8649(class_1297 entity) {
        entities.add(entity);
        ServerEntityEvents.ENTITY_LOAD.listeners.forEach(listener -> listener.accept(entity, this));
    }

    public void tick() {
        time++;
        entities.forEach(class_1297::method_5773);
    }
}
