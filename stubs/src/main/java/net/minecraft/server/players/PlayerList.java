// Stand-in for Minecraft's list of online players.
package net.minecraft.server.players;

import java.util.HashMap;
import net.minecraft.server.level.ServerPlayer;

public class PlayerList extends HashMap<String, ServerPlayer> {
    public ServerPlayer getPlayerByName(String name) {
        return get(name);
    }
}
