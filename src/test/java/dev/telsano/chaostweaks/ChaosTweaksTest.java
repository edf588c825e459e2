/*
 * Runs the mod against a small in-process server. JUnit makes a new instance per test, so each
 * test gets a fresh server with one player and three mobs, and its own captured System.out. The
 * tests drive the chaos command through dispatcher callbacks, tick the server, and call
 * ChaosEventHandler's effects directly. Random behaviour is sampled many times and checked against
 * bounds and frequencies.
 */
package dev.telsano.chaostweaks;

import static dev.telsano.chaostweaks.ChaosEventHandler.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.util.stream.IntStream;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;

class ChaosTweaksTest {
    final MinecraftServer server = new MinecraftServer();
    final class_3218 level = server.method_30002();
    /**
     * Entity 0 is the player and entity 1 the first mob, in the order MinecraftServer adds them.
     */
    final class_1309 player = (class_1309) level.entities.get(0), mob = (class_1309) level.entities.get(1);

    final ByteArrayOutputStream out = new ByteArrayOutputStream();
    {
        System.setOut(new PrintStream(out));
    }

    @Test
    void commandShowsAndSetsTheInterval() {
        var dispatcher = new class_2170().dispatcher;
        dispatcher.execute("chaos time 5", new class_2168());
        // 0 and 4000 are out of range and abc is no number, so each must throw without printing,
        // which leaves two output lines.
        for (var refused : "0 4000 abc".split(" "))
            assertThrows(RuntimeException.class, () -> dispatcher.execute("chaos time " + refused, new class_2168()));
        dispatcher.execute("chaos time", new class_2168());
        assertEquals("已设置触发间隔为5秒\n触发间隔为5秒\n", out.toString());
    }

    @Test
    void oneEffectEveryInterval() {
        ChaosTweaks.triggerTime = 1;
        IntStream.range(0, 39).forEach(i -> server.tick());
        // One 已触发 splits the output into two parts, so exactly one trigger is expected in 39
        // ticks.
        assertEquals(2, out.toString().split("已触发").length);
    }

    @Test
    void effects() {
        changeWeather(server);
        int time = level.raining ? level.weatherTime : level.clearTime;
        assertTrue(time >= (level.thundering ? 3600 : 12000) && time <= (level.thundering ? 15600 : level.raining ? 24000 : 180000));
        changeTime(server);
        assertTrue(level.dayTime == 6000 || level.dayTime == 18000);
        playSound(server);
        assertEquals(1, level.sounds.size());
        setStructure(server);
        // Unset blocks at y 64 are air, so oak planks there can only come from the platform.
        assertEquals(new class_2248("oak_planks"), level.method_8320(new class_2338(20, 64, 20)));
        changeBlock(server);
        assertTrue(IntStream.range(-10, 10).mapToObj(x -> level.method_8320(new class_2338(x, 60, 0))).distinct().count() > 1);
        assertEquals(new class_2248("stone"), level.method_8320(new class_2338(10, 60, 0)));
        assertTrue(level.method_22347(new class_2338(-10, 68, -10)));
        // One tick at velocity 300 puts the player at x 300, outside the area with |x| under 160
        // that class_1937 counts as loaded.
        player.method_18800(300, 0, 0);
        player.method_5773();
        setStructure(server);
        assertTrue(level.method_22347(new class_2338((int) player.method_23317(), 64, 0)));
    }

    @Test
    void loadedMobsGetASavedScale() {
        float scale = mob.method_17825();
        assertTrue(scale >= 0.5 && scale <= 3.5);
        var tag = new class_2487();
        mob.method_5652(tag);
        var copy = new class_1309(null, level);
        copy.method_5749(tag);
        assertEquals(scale, copy.method_17825());
        player.method_5749(new class_2487());
        assertEquals(1, player.method_17825());
    }

    @Test
    void playersSometimesJumpHigher() {
        int high = 0;
        for (int i = 0; i < 1000; i++) {
            player.method_6043();
            double jump = player.method_18798().field_1351;
            // 2.94 is seven times the base 0.42, and 120 to 280 of 1000 jumps, 12 to 28 percent,
            // must exceed the base.
            assertTrue(jump >= 0.42f && jump <= 2.94f);
            if (jump > 0.42f) high++;
        }
        assertTrue(high > 120 && high < 280);
        mob.method_6043();
        assertEquals(0.42f, mob.method_18798().field_1351);
    }

    @Test
    void livingThingsSwerve() {
        int swerves = 0;
        for (int i = 0; i < 1000; i++) {
            mob.method_18800(1, 0.5, 1);
            mob.method_5773();
            var velocity = mob.method_18798();
            // x must stay at least 0.5 and z at most 1.5, with y unchanged, and 50 to 150 of 1000
            // ticks must change x.
            assertTrue(velocity.field_1351 == 0.5 && velocity.field_1352 >= 0.5 && velocity.field_1350 <= 1.5);
            if (velocity.field_1352 != 1) swerves++;
        }
        assertTrue(swerves > 50 && swerves < 150);
    }

    @Test
    void mapColoursJitter() {
        assertTrue(IntStream.range(0, 20).map(i -> class_3620.method_38480(34)).distinct().count() > 1);
    }
}
