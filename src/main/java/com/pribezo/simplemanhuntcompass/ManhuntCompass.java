/*
 * Server-side logic for compasses that point at a named player. giveCompass makes a compass with a
 * "Tracking" tag holding the target's name, and updateCompass aims it at that player's current
 * block position. The shared map records which target each hunter last tracked successfully.
 * updateCompass fills the map, and the respawn handler reads it to give a dead hunter a new
 * compass. init must run once at startup to register the commands and both event handlers.
 */
package com.pribezo.simplemanhuntcompass;

import dev.architectury.event.events.common.InteractionEvent;
import dev.architectury.event.events.common.PlayerEvent;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.ChatFormatting;
import net.minecraft.core.GlobalPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.component.LodestoneTracker;

public class ManhuntCompass {
    /**
     * Keyed by hunter name, valued by target name, not by entity. Only /untrack removes an entry,
     * so a failed update leaves the last successful target in place.
     */
    public static final Map<String, String> trackingmap = new HashMap<>(); // key tiene el value y se actualiza mediante tal
    public static final String MOD_ID = "simplemanhuntcompass";

    public static void init() {
        ModCommands.init();

        // RESPAWN
        PlayerEvent.PLAYER_RESPAWN.register((oldPlayer, conqueredEnd, removalReason) -> {
            if (!oldPlayer.level().isClientSide()) {
                String playerName = oldPlayer.getName().getString();
                // A respawn coming back from the End (conqueredEnd true) gets no new compass.
                String target = trackingmap.get(playerName);

                // Si estabas rastreando a alguien antes de morir:
                if (target != null && !conqueredEnd) {
                    // Usamos .execute() para diferir la entrega
                    // Necesitamos la instancia del servidor para obtener el nuevo jugador
                    oldPlayer.level().getServer().execute(() -> {
                        // The lookup runs later on the server thread and goes by name, because
                        // oldPlayer is the entity from before the respawn. It is null if the
                        // player left in between.
                        ServerPlayer newPlayer = oldPlayer.level().getServer().getPlayerList().getPlayerByName(playerName);
                        if (newPlayer != null) {
                            // The compass is given even when its first update fails, for example
                            // if the target is offline.
                            giveCompass(newPlayer, target); // Le das una nueva brújula
                        }
                    });
                }
            }
        });

        // CLICK DERECHO (Actualizar posición)
        InteractionEvent.RIGHT_CLICK_ITEM.register((player, hand) -> {
            ItemStack stack = player.getItemInHand(hand);

            // Verificamos que sea servidor, sea una brújula, y tenga datos
            if (!player.level().isClientSide() && stack.is(Items.COMPASS)) {
                CustomData customData = stack.get(DataComponents.CUSTOM_DATA);

                // Compasses without a Tracking key return PASS, so vanilla compass handling still
                // applies to them.
                if (customData != null && customData.copyTag().contains("Tracking")) {
                    // Convertimos Player a ServerPlayer
                    updateCompass((ServerPlayer) player, stack);
                    return InteractionResult.SUCCESS;
                }
            }
            return InteractionResult.PASS;
        });
    }

    /**
     * Returns true only when the target is online and in the hunter's dimension. Every outcome
     * except a missing tag also sends the hunter a chat message.
     */
    public static boolean updateCompass(ServerPlayer originPlayer, ItemStack compass) {// Hunter/Tracker
        CustomData customData = compass.get(DataComponents.CUSTOM_DATA);
        if (customData != null && customData.copyTag().contains("Tracking")) {
            String playername = customData.copyTag().getString("Tracking").orElse("");
            // A Tracking tag that is not a string leaves the name empty, which gets reported as offline.
            ServerPlayer targetPlayer = originPlayer.level().getServer().getPlayerList().getPlayerByName(playername);
            if(targetPlayer == null){
                originPlayer.sendSystemMessage(Component.literal(playername + " is offline!")
                        .withStyle(ChatFormatting.RED));
                return false;
            }
            // Tracking across dimensions is refused, and any earlier lodestone position on the
            // compass stays as it was.
            if(originPlayer.level().dimension() != targetPlayer.level().dimension()) {
                originPlayer.sendSystemMessage(Component.literal("Can't track " + playername + "!")
                        .withStyle(ChatFormatting.RED));
                return false;
            }
            // The entry is written only on success, which is what lets the respawn handler give a
            // compass again later.
            trackingmap.put(originPlayer.getName().getString(), playername);
            // tracked=false keeps the target even though no lodestone block is there. The position
            // is a snapshot that changes only on the next right-click.
            compass.set(DataComponents.LODESTONE_TRACKER, new LodestoneTracker(
                    Optional.of(GlobalPos.of(targetPlayer.level().dimension(), targetPlayer.blockPosition())),
                    false));
            originPlayer.sendSystemMessage(Component.literal("Tracking " + playername + "...")
                    .withStyle(ChatFormatting.GREEN));

            return true;
        }
        return false;
    }

    public static boolean giveCompass(ServerPlayer player, String target) {// Hunter/Tracker
        ItemStack compass = new ItemStack(Items.COMPASS);
        // CustomData.EMPTY is the starting value because a new stack has no custom data yet.
        compass.update(DataComponents.CUSTOM_DATA, CustomData.EMPTY, customData -> {
            return customData.update(nbt -> {
                nbt.putString("Tracking", target);
            });
        });
        boolean success = false;
        // getFreeSlot returns -1 when every slot is taken. In that case no compass is made, the
        // map is left alone and false is returned.
        if(player.getInventory().getFreeSlot() >= 0) {
            success = true;
            // The result is ignored, so the method still returns true when the target is offline
            // or in another dimension.
            updateCompass(player, compass);
            player.getInventory().add(compass);
        }
        return success;
    }
}
