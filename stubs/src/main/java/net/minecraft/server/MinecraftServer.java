// Stand-in for Minecraft's server with NeoForge, hosting the mod.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import dev.architectury.event.events.common.CommandRegistrationEvent;
import dev.architectury.event.events.common.InteractionEvent;
import dev.architectury.event.events.common.PlayerEvent;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.level.Level;

public class MinecraftServer {
    public final Level overworld = new Level(this, "overworld");
    public final Level nether = new Level(this, "the_nether");
    private final PlayerList players = new PlayerList();
    private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

    public MinecraftServer() {
        CommandRegistrationEvent.EVENT.forEach(listener -> listener.register(dispatcher, null, null));
    }

    public PlayerList getPlayerList() {
        return players;
    }

    public void execute(Runnable task) {
        task.run();
    }

    public ServerPlayer join(String name) {
        ServerPlayer player = new ServerPlayer(name, overworld);
        players.put(name, player);
        return player;
    }

    public void runCommand(ServerPlayer player, String line) {
        CommandSourceStack source = new CommandSourceStack(this, player);
        try {
            dispatcher.execute(line, source);
        } catch (IllegalArgumentException e) {
            source.sendFailure(Component.literal(e.getMessage()));
        }
    }

    public InteractionResult use(ServerPlayer player) {
        // Only the main hand is tried; Minecraft tries the off hand as well when the main hand
        // passes.
        return InteractionEvent.RIGHT_CLICK_ITEM.stream().map(listener -> listener.click(player, InteractionHand.MAIN_HAND))
                .filter(result -> result != InteractionResult.PASS).findFirst().orElse(InteractionResult.PASS);
    }

    public ServerPlayer respawn(ServerPlayer player) {
        return respawn(player, false);
    }

    public ServerPlayer respawn(ServerPlayer player, boolean conqueredEnd) {
        ServerPlayer respawned = join(player.getName().getString());
        // Items carry over only after conquering the End; Minecraft also keeps them under the
        // keepInventory rule.
        if (conqueredEnd) {
            respawned.getInventory().addAll(player.getInventory());
        }
        PlayerEvent.PLAYER_RESPAWN.forEach(listener -> listener.respawn(player, conqueredEnd, null));
        return respawned;
    }

    public static void main(String[] args) throws Exception {
        Class.forName(args[0]).getConstructor().newInstance();
        MinecraftServer server = new MinecraftServer();
        ServerPlayer hunter = server.join("Hunter");
        server.join("Runner").position = new BlockPos(12, 70, -30);
        server.runCommand(hunter, "track Runner");
        hunter = server.respawn(hunter);
        server.runCommand(hunter, "untrack");
        System.out.println(hunter.getInventory() + "\n" + hunter.chat);
    }
}
