/*
 * Registers the /track and /untrack commands once Architectury's command registration event fires.
 * /track gives the calling player a compass bound to the chosen target through giveCompass.
 * /untrack removes the caller's entry from the shared tracking map. ManhuntCompass.init calls init
 * before the server registers commands.
 */
package com.pribezo.simplemanhuntcompass;

import com.mojang.brigadier.CommandDispatcher;

import dev.architectury.event.events.common.CommandRegistrationEvent;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class ModCommands {

    public static void init() {
        // Registramos el evento en el Bus de Arquitectury
        CommandRegistrationEvent.EVENT.register((dispatcher, registryAccess, environment) -> registerCommands(dispatcher));
    }

    private static void registerCommands(CommandDispatcher<CommandSourceStack> dispatcher) {

        // Comando para entregarse la brújula
        dispatcher.register(Commands.literal("track")
                .requires(source -> true) // Cualquiera puede usarlo
                .then(Commands.argument("target", EntityArgument.player())
                        .executes(context -> {
                            ServerPlayer hunter = context.getSource().getPlayerOrException();
                            // The selector must resolve to exactly one online player, or the
                            // command fails before any compass is made.
                            ServerPlayer target = EntityArgument.getPlayer(context, "target");

                            String targetName = target.getName().getString();
                            // false means the inventory had no free slot, and nothing was given.
                            boolean success = ManhuntCompass.giveCompass(hunter, targetName);

                            if (success) {
                                context.getSource().sendSuccess(() -> Component.literal("Received Compass"), false);
                            } else {
                                context.getSource().sendFailure(Component.literal("Inventory full! Item dropped."));
                            }
                            // Returns 1 whether or not a compass was given.
                            return 1;
                        })
                )
        );

        // Comando para dejar de rastrear
        dispatcher.register(Commands.literal("untrack")
                .requires(source -> true)
                .executes(context -> {
                    ServerPlayer hunter = context.getSource().getPlayerOrException();
                    String hunterName = hunter.getName().getString();
                    // Removing the entry only stops the compass from being given again on respawn.
                    // Compasses already held keep their Tracking tag, and right-clicking one puts
                    // the entry back through updateCompass.
                    if (ManhuntCompass.trackingmap.containsKey(hunterName)) {
                        ManhuntCompass.trackingmap.remove(hunterName);
                        context.getSource().sendSuccess(() -> Component.literal("Stopped tracking."), false);
                    } else {
                        context.getSource().sendFailure(Component.literal("You weren't tracking anyone!"));
                    }
                    return 1;
                })
        );
    }
}
