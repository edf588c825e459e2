// Fabric API stand-in: ServerEntityEvents.
package net.fabricmc.fabric.api.event.lifecycle.v1;

import java.util.function.BiConsumer;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_1297;
import net.minecraft.class_3218;

public interface ServerEntityEvents {
    /**
     * BiConsumer replaces Fabric's Load callback.
     */
    Event<BiConsumer<class_1297, class_3218>> ENTITY_LOAD = new Event<>();
}
