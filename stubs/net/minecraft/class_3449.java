// Minecraft stand-in: StructureStart.
package net.minecraft;

public record class_3449(class_2248 block, class_3341 method_14969) {
    public boolean method_16657() { return true; }

    public void method_14974(class_1937 level, Object structureManager, class_2794 generator, class_5819 random, class_3341 chunkBox, class_1923 chunk) {
        for (int x = Math.max(method_14969.method_35415(), chunkBox.method_35415()); x <= Math.min(method_14969.method_35418(), chunkBox.method_35418()); x++)
            for (int z = Math.max(method_14969.method_35417(), chunkBox.method_35417()); z <= Math.min(method_14969.method_35420(), chunkBox.method_35420()); z++)
                level.method_8501(new class_2338(x, method_14969.method_35416(), z), block);
    }
}
