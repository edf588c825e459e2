/*
 * Boots Knot once when the JUnit launcher session opens, which sets up Mixin and runs the mod
 * entrypoints, then makes Knot's loader the thread's context class loader.
 */
package dev.telsano.chaostweaks;

import net.fabricmc.loader.Knot;
import org.junit.platform.launcher.*;

public class KnotSession implements LauncherSessionListener {
    public void launcherSessionOpened(LauncherSession session) {
        try {
            Knot.boot();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        Thread.currentThread().setContextClassLoader(Knot.loader);
    }
}
