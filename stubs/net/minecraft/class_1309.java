// Minecraft stand-in: LivingEntity.
package net.minecraft;

public class class_1309 extends class_1297 {
    public class_1309(class_1299<? extends class_1309> type, class_1937 level) { super(type, level); }
    public float method_17825() { return 1.0F; }
    public void method_5749(class_2487 tag) {}
    public void method_5652(class_2487 tag) {}
    protected void method_5693() {}
    protected float method_6106() { return 0.42F; }
    public void method_6043() { method_18800(velocity.field_1352, method_6106(), velocity.field_1350); }
    public class_5819 method_6051() { return level.field_9229; }
}
