/*
 * Drives the server-side chaos. At the end of each server tick it checks the overworld's tick
 * counter, and once every configured interval it runs one randomly chosen effect from FUNCTIONS
 * and broadcasts that effect's label to all players. Each effect is a static method that takes the
 * server and acts on the overworld or on the area around every online player. A separate
 * entity-load listener gives newly loaded non-player living entities a random size through the
 * injector interface that the living-entity mixin implements. The command tree from ChaosTweaks is
 * registered in the same register call, and its interval setting is read here on every tick.
 */
package dev.telsano.chaostweaks;

import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_124;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1923;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_2794;
import net.minecraft.class_3195;
import net.minecraft.class_3218;
import net.minecraft.class_3341;
import net.minecraft.class_3449;
import net.minecraft.class_4076;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.server.MinecraftServer;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings("all")
public class ChaosEventHandler {

    /**
     * Filled on the first setStructure call with every structure key in the registry, then reused
     * unchanged by all later calls for all players.
     */
    private static List<class_5321<class_3195>> structureKeys = null;

    /**
     * Maps each effect to the label shown in the broadcast. The tick handler picks an entry by its
     * position, so each entry in the map is equally likely to fire, whatever iteration order
     * Map.of gives.
     */
    private static final Map<Consumer<MinecraftServer>, String> FUNCTIONS = Map.of(
            ChaosEventHandler::changeWeather, "随机天气",
            ChaosEventHandler::changeTime, "随机时间",
            ChaosEventHandler::setStructure, "随机结构",
            ChaosEventHandler::setStructure, "随机结构",
            ChaosEventHandler::changeBlock, "随机方块",
            ChaosEventHandler::changeBlock, "随机方块",
            ChaosEventHandler::playSound, "随机声音"
    );

    public static void register() {
        CommandRegistrationCallback.EVENT.register(ChaosTweaks::command);
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            // triggerTime is in seconds and the counter advances in ticks, 20 per second. With the
            // default of 60, an effect fires only when the counter is a multiple of 1200.
            if (server.method_30002().method_8510() % (ChaosTweaks.triggerTime * 20L) != 0) {
                return;
            }
            // Draws an index below the map size from the overworld's random source. The loop then
            // skips entries until the counter n reaches that index, so exactly one effect runs per
            // firing.
            int i = server.method_30002().field_9229.method_43048(FUNCTIONS.size());
            int n = 0;
            for (var entry : FUNCTIONS.entrySet()) {
                if (n++ != i) continue;
                entry.getKey().accept(server);
                // The announcement is sent after the effect has run, as bold text in a fixed
                // colour, to every player on the server.
                server.method_3760().method_43514(
                        class_2561.
                                method_43470("已触发%s效果！".formatted(entry.getValue()))
                                .method_27696(
                                        class_2583.field_24360.method_10982(true).method_10977(class_124.field_1061)
                                ), false);
            }
        });
        ServerEntityEvents.ENTITY_LOAD.register((entity, world) -> {
            if (
                    entity instanceof class_1309 &&
                            entity instanceof ChaosLivingEntityMixinInjector injector &&
                            !(entity instanceof class_1657)
            ) {
                // The random float lies in [0, 1), so the scale falls in [0.5, 3.5). For example,
                // a draw of 0.5 gives 0.5 + 1.5 = 2.0.
                float scale = 0.5f + world.field_9229.method_43057() * 3;
                injector.chaosTweaks$setScale(scale);
            }
        });
    }

    public static void changeWeather(@NotNull MinecraftServer server) {
        var random = server.method_30002().field_9229;
        // Picks one of three outcomes with equal chance. Cases 0 and 1 pass zero as the first
        // duration and a sampled second duration, and differ only in the last flag (false, then
        // true). The default case does the reverse: a sampled first duration, zero for the second,
        // and both flags false.
        switch (random.method_43048(3)) {
            case 0:
                server.method_30002().method_27910(0, class_3218.field_41750.method_35008(random), true, false);
                break;
            case 1:
                server.method_30002().method_27910(0, class_3218.field_41751.method_35008(random), true, true);
                break;
            default:
                server.method_30002().method_27910(class_3218.field_41749.method_35008(random), 0, false, false);
                break;
        }
    }

    public static void changeBlock(@NotNull MinecraftServer server) {
        var playerList = server.method_3760();
        for (var player : playerList.method_14571()) {
            var level = player.method_37908();
            if (level instanceof class_3218) {
                // Scans a 20 by 10 by 20 box around the player's block position. Its offsets run
                // from -10 to 9 on X and Z and from -5 to 4 on Y.
                class_2338 pos = player.method_23312();
                for (int i = 0; i < 20; i++) {
                    for (int j = 0; j < 10; j++) {
                        for (int k = 0; k < 20; k++) {
                            class_2338 blockPos = pos.method_10069(i - 10, j - 5, k - 10);
                            // Two separate air tests are made, one through the level and one on
                            // the block state. If either is true, the position is left unchanged.
                            if (level.method_22347(blockPos) || level.method_8320(blockPos).method_26215()) {
                                continue;
                            }
                            // A fresh random block is drawn from the registry for each position,
                            // and its default state is written there. An empty draw leaves that
                            // block as it is.
                            var block = class_7923.field_41175.method_10240(level.field_9229);
                            block.ifPresent(holder -> {
                                level.method_8501(blockPos, holder.comp_349().method_9564());
                            });
                        }
                    }
                }
            } else {
                return;
            }
        }
    }

    public static void changeTime(@NotNull MinecraftServer server) {
        var overworld = server.method_30002();
        // A coin flip between two fixed time values, applied to the overworld only.
        overworld.method_29199(overworld.field_9229.method_43056() ? 6000 : 18000);
    }

    public static void playSound(@NotNull MinecraftServer server) {
        var playerList = server.method_3760();
        for (var player : playerList.method_14571()) {
            // Each player gets an independently chosen sound, drawn with that player's own random
            // source. It is played at the player's coordinates with volume and pitch both 1.0.
            var sound = class_7923.field_41172.method_10240(player.method_6051());
            sound.ifPresent(soundEventHolder -> {
                player.method_37908().method_43128(
                        null,
                        player.method_23317(),
                        player.method_23318(),
                        player.method_23321(),
                        soundEventHolder.comp_349(),
                        player.method_5634(),
                        1.0F,
                        1.0F
                );
            });
        }
    }

    public static void setStructure(@NotNull MinecraftServer server) {
        var playerList = server.method_3760();
        for (var player : playerList.method_14571()) {
            var source = player.method_5671();
            class_2338 blockPos = player.method_23312();
            if (player.method_37908() instanceof class_3218 serverLevel) {
                var templateManager = serverLevel.method_14183();
                var structureManager = serverLevel.method_27056();
                var lookup = serverLevel.method_45448(class_7924.field_41246);
                // The key list is built once and never refreshed, so every later call draws from
                // the same snapshot.
                if (structureKeys == null)
                    structureKeys = lookup.method_46754().toList();
                boolean searching = true;
                int times = 3;
                // times is decremented as part of the check, so the loop body runs at most three
                // times.
                while (searching && times-- > 0) {
                    int i = player.method_37908().field_9229.method_43048(structureKeys.size());
                    var reference = lookup.method_46746(structureKeys.get(i));
                    // A key whose holder can't be resolved ends the whole method, not just this
                    // attempt, so the remaining attempts and players are skipped.
                    if (reference.isEmpty())
                        return;
                    class_3195 structure = reference.get().comp_349();
                    class_2794 chunkGenerator = serverLevel.method_14178().method_12129();
                    // Builds a start for the chosen structure at the player's chunk, using the
                    // level's chunk generator and that generator's biome source. The trailing
                    // predicate always returns true, so no candidate is filtered out by it.
                    class_3449 structureStart = structure.method_41614(
                            source.method_30497(),
                            chunkGenerator,
                            chunkGenerator.method_12098(),
                            serverLevel.method_14178().method_41248(),
                            templateManager,
                            serverLevel.method_8412(),
                            new class_1923(blockPos),
                            0,
                            serverLevel,
                            h -> true
                    );
                    // An invalid start uses up one attempt, and the loop retries with another
                    // random key.
                    if (!structureStart.method_16657()) continue;
                    searching = false;
                    class_3341 boundingBox = structureStart.method_14969();
                    // Converts the X and Z of the box's minimum and maximum corners to chunk
                    // coordinates, which gives an inclusive rectangle of chunks.
                    class_1923 chunkPos = new class_1923(class_4076.method_18675(boundingBox.method_35415()), class_4076.method_18675(boundingBox.method_35417()));
                    class_1923 chunkPos2 = new class_1923(class_4076.method_18675(boundingBox.method_35418()), class_4076.method_18675(boundingBox.method_35420()));
                    // searching was already cleared above, so failing this check ends the loop
                    // instead of trying another structure. Nothing is placed unless every covered
                    // chunk is loaded.
                    if (!checkLoaded(serverLevel, chunkPos, chunkPos2)) continue;
                    // Places the structure one chunk at a time. Each pass is clipped to a box
                    // covering that chunk's X and Z extent and the level's full height range.
                    class_1923.method_19281(chunkPos, chunkPos2).forEach(chunk -> structureStart.method_14974(
                            serverLevel,
                            structureManager,
                            chunkGenerator,
                            serverLevel.method_8409(),
                            new class_3341(
                                    chunk.method_8326(),
                                    serverLevel.method_31607(),
                                    chunk.method_8328(),
                                    chunk.method_8327(),
                                    serverLevel.method_31600(),
                                    chunk.method_8329()
                            ),
                            chunk
                    ));
                }
            } else {
                return;
            }
        }
    }

    private static boolean checkLoaded(class_3218 serverLevel, class_1923 chunkPos, class_1923 chunkPos2) {
        // True only when every chunk in the inclusive rectangle is present in the level, tested at
        // each chunk's corner block position. A 2 by 3 rectangle means six lookups, and allMatch
        // stops at the first missing chunk.
        return class_1923.method_19281(chunkPos, chunkPos2).allMatch(chunk -> serverLevel.method_8477(chunk.method_8323()));
    }
}
