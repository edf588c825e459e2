// Minecraft stand-in: ChunkPos.
package net.minecraft;

import java.util.stream.IntStream;
import java.util.stream.Stream;

public record class_1923(int x, int z) {
    public class_1923(class_2338 pos) { this(pos.x() >> 4, pos.z() >> 4); }

    public static Stream<class_1923> method_19281(class_1923 from, class_1923 to) {
        return IntStream.rangeClosed(from.x, to.x).boxed().flatMap(x -> IntStream.rangeClosed(from.z, to.z).mapToObj(z -> new class_1923(x, z)));
    }

    public class_2338 method_8323() { return new class_2338(x << 4, 0, z << 4); }
    public int method_8326() { return x << 4; }
    public int method_8328() { return z << 4; }
    public int method_8327() { return (x << 4) + 15; }
    public int method_8329() { return (z << 4) + 15; }
}
