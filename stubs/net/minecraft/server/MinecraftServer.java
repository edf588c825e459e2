// Minecraft stand-in: the dedicated server, folded with its PlayerList; its console is the start.
package net.minecraft.server;

import java.io.*;
import java.util.List;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.*;

public class MinecraftServer {
    final class_3218 overworld = new class_3218();
    /**
     * One fixed player, while a real server's list changes as players join.
     */
    final List<class_1657> players = List.of(new class_1657(overworld));

    public MinecraftServer() {
        overworld.method_8649(players.get(0));
        for (int i = 0; i < 3; i++) overworld.method_8649(new class_1309(null, overworld));
    }

    public class_3218 method_30002() { return overworld; }
    public MinecraftServer method_3760() { return this; }
    public List<class_1657> method_14571() { return players; }
    public void method_43514(class_2561 text, boolean overlay) { System.out.println("[Server] " + text.text()); }

    public void tick() {
        overworld.tick();
        ServerTickEvents.END_SERVER_TICK.listeners.forEach(listener -> listener.accept(this));
    }

    public static void main(String[] args) throws Exception {
        var server = new MinecraftServer();
        var dispatcher = new class_2170().dispatcher;
        var console = new BufferedReader(new InputStreamReader(System.in));
        for (String line = ""; !line.equals("stop"); line = console.ready() ? console.readLine() : "") {
            try {
                if (!line.isEmpty()) dispatcher.execute(line, new class_2168());
            } catch (RuntimeException e) {
                System.out.println(e.getMessage());
            }
            server.tick();
            Thread.sleep(50);
        }
    }
}
