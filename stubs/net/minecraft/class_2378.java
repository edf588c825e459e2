// Minecraft stand-in: Registry, folded with HolderLookup.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Stream;

/**
 * Keyed by strings, not Minecraft's ResourceLocation.
 */
public class class_2378<T> extends LinkedHashMap<String, T> {
    public class_2378(Function<String, T> value, String... names) {
        for (String name : names) put(name, value.apply(name));
    }

    public Optional<class_6880<T>> method_10240(class_5819 random) { return method_46746(method_46754().toList().get(random.method_43048(size()))); }
    public Stream<class_5321<T>> method_46754() { return keySet().stream().map(class_5321<T>::new); }
    public Optional<class_6880<T>> method_46746(class_5321<T> key) { return Optional.ofNullable(get(key.location())).map(class_6880<T>::new); }
}
