// Minecraft stand-in: Level, a flat world: stone under y 64, air above, unless set.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1937 {
    public final class_5819 field_9229 = new class_5819();
    /**
     * One block map with no chunks, while Minecraft's Level stores blocks in chunks.
     */
    final Map<class_2338, class_2248> blocks = new HashMap<>();
    public final List<class_1297> entities = new ArrayList<>();
    public final List<String> sounds = new ArrayList<>();

    public boolean method_8608() { return false; }
    public class_2248 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, new class_2248(pos.y() < 64 ? "stone" : "air")); }
    public boolean method_22347(class_2338 pos) { return method_8320(pos).method_26215(); }
    public void method_8501(class_2338 pos, class_2248 state) { blocks.put(pos, state); }
    public class_5819 method_8409() { return field_9229; }
    public boolean method_8477(class_2338 pos) { return Math.abs(pos.x()) < 160 && Math.abs(pos.z()) < 160; }
    public int method_31607() { return -64; }
    public int method_31600() { return 320; }

    public void method_43128(class_1657 player, double x, double y, double z, String sound, String source, float volume, float pitch) {
        for (var entity : entities) if (entity instanceof class_1657 && entity != player) sounds.add(sound);
    }
}
