/*
 * Drives the manhunt compass through the server's command, right-click and respawn entry points
 * and checks the outcome. Before each test Hunter runs "track Runner" while Runner stands at (5,
 * 70, -9). Tests then read three things: the lodestone target of the stack in Hunter's first
 * inventory slot, the last chat line a player got, and the static tracking map.
 */
package com.pribezo.simplemanhuntcompass;

import static net.minecraft.ChatFormatting.*;
import static org.junit.Assert.*;

import com.pribezo.simplemanhuntcompass.neoforge.SimpleManhuntCompassNeoForge;
import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import org.junit.*;

public class ManhuntCompassTest {
    private MinecraftServer server;
    private ServerPlayer hunter, runner;

    static {
        // Runs once for the class, before any MinecraftServer exists. Each server's constructor
        // hands its dispatcher only to the command listeners already registered at that moment.
        new SimpleManhuntCompassNeoForge();
    }

    @Before
    public void trackRunner() {
        // The map is static and outlives each server, so clearing it keeps one test's tracking
        // from leaking into the next.
        ManhuntCompass.trackingmap.clear();
        server = new MinecraftServer();
        hunter = server.join("Hunter");
        runner = server.join("Runner");
        runner.position = new BlockPos(5, 70, -9);
        server.runCommand(hunter, "track Runner");
    }

    private static BlockPos pointsAt(ServerPlayer player) {
        // Throws if the inventory is empty, if slot 0 has no lodestone tracker, or if the
        // tracker's target is absent.
        return player.getInventory().get(0).get(DataComponents.LODESTONE_TRACKER).target().get().pos();
    }

    private static void saw(ServerPlayer player, String text, ChatFormatting style) {
        assertEquals(new Component(text, style), player.chat.get(player.chat.size() - 1));
    }

    @Test
    public void trackGivesTaggedCompassUnlessInventoryIsFull() {
        assertEquals(runner.position, pointsAt(hunter));
        saw(hunter, "Received Compass", null);
        // Inventory.add returns false once 36 stacks are held, so this loop fills Runner's
        // inventory before Runner tries to track.
        while (runner.getInventory().add(new ItemStack(Items.COMPASS))) {
        }
        server.runCommand(runner, "track Hunter");
        saw(runner, "Inventory full! Item dropped.", RED);
        assertFalse(ManhuntCompass.trackingmap.containsKey("Runner"));
    }

    @Test
    public void rightClickRepointsOnlyWhileTargetIsReachable() {
        BlockPos moved = runner.position = new BlockPos(-3, 60, 2);
        assertEquals(InteractionResult.SUCCESS, server.use(hunter));
        assertEquals(moved, pointsAt(hunter));
        saw(hunter, "Tracking Runner...", GREEN);
        runner.level = server.nether;
        server.use(hunter);
        saw(hunter, "Can't track Runner!", RED);
        server.getPlayerList().remove("Runner");
        server.use(hunter);
        saw(hunter, "Runner is offline!", RED);
        assertEquals(moved, pointsAt(hunter));
        hunter.getInventory().add(0, new ItemStack(Items.COMPASS));
        assertEquals(InteractionResult.PASS, server.use(hunter));
    }

    @Test
    public void respawnGivesTrackingHunterNewCompass() {
        assertEquals(runner.position, pointsAt(server.respawn(hunter)));
        // With conqueredEnd the old inventory is copied over, so a size of one means no second
        // compass was added.
        assertEquals(1, server.respawn(hunter, true).getInventory().size());
    }

    @Test
    public void untrackStopsCompassOnRespawn() {
        server.runCommand(hunter, "untrack");
        saw(hunter, "Stopped tracking.", null);
        assertTrue(server.respawn(hunter).getInventory().isEmpty());
        server.runCommand(hunter, "untrack");
        saw(hunter, "You weren't tracking anyone!", RED);
    }
}
