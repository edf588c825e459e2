// Minecraft stand-in: Entity.
package net.minecraft;

public class class_1297 {
    public final class_2945 field_6011 = new class_2945();
    final class_1937 level;
    /**
     * Entities start at y 64, while Minecraft's Entity constructor places them at the origin.
     */
    double x, y = 64, z;
    class_243 velocity = new class_243(0, 0, 0);

    public class_1297(class_1299<?> type, class_1937 level) {
        this.level = level;
        method_5693();
    }

    protected void method_5693() {}

    public void method_5773() {
        x += velocity.field_1352;
        y += velocity.field_1351;
        z += velocity.field_1350;
    }

    public class_1937 method_37908() { return level; }
    public class_243 method_18798() { return velocity; }
    public void method_18800(double x, double y, double z) { velocity = new class_243(x, y, z); }
    public class_2338 method_23312() { return new class_2338((int) x, (int) y - 1, (int) z); }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public String method_5634() { return "neutral"; }
    public class_2168 method_5671() { return new class_2168(); }
}
