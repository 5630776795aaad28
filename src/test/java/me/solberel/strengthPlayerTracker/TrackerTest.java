/*
 * Drives the plugin through the stub server: each test instance builds a Server, enables the
 * plugin from plugin.yml, joins players and dispatches giveTracker. A click puts a head in the off
 * hand and fires an interact event for each hand, so one click must link at most once. Ticking
 * runs the plugin's timer, after which the tests read compass targets, head counts and recorded
 * messages.
 */
package me.solberel.strengthPlayerTracker;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.OfflinePlayer;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;
import org.junit.jupiter.api.Test;

class TrackerTest {

    private final World overworld = new World("world", World.Environment.NORMAL);
    private final World nether = new World("nether", World.Environment.NETHER);
    private final World end = new World("end", World.Environment.THE_END);
    private final Server server = new Server();
    private final StrengthPlayerTracker plugin;

    TrackerTest() throws Exception {
        // The field initializer has already built server; the cast holds only if plugin.yml names
        // StrengthPlayerTracker as main.
        plugin = (StrengthPlayerTracker) server.enablePlugin();
    }

    private ItemStack head(OfflinePlayer owner) {
        ItemStack head = new ItemStack(Material.PLAYER_HEAD);
        SkullMeta meta = (SkullMeta) head.getItemMeta();
        meta.setOwningPlayer(owner);
        head.setItemMeta(meta);
        return head;
    }

    // A server fires one interact event for each hand.
    private void click(Player player, ItemStack offHand, Action action) throws Exception {
        player.getInventory().setItemInOffHand(offHand);
        // values() yields HAND then OFF_HAND, and both events see the same off-hand item.
        for (EquipmentSlot hand : EquipmentSlot.values())
            server.getPluginManager().callEvent(new PlayerInteractEvent(player, action, hand));
    }

    private void click(Player player, ItemStack offHand) throws Exception {
        click(player, offHand, Action.RIGHT_CLICK_BLOCK);
    }

    // A player in the world who ran giveTracker and linked it to the target's head.
    private Player holding(World world, Player target) throws Exception {
        Player holder = server.join("Holder", new Location(world, 0, 64, 0));
        server.dispatchCommand(holder, "giveTracker");
        click(holder, head(target));
        return holder;
    }

    @Test
    void giveTrackerGivesPlayersATrackerAndRefusesTheConsole() {
        Player player = server.join("Alex", new Location(overworld, 0, 64, 0));
        server.dispatchCommand(player, "giveTracker");
        // The tracker lands in slot 0, the stub's main hand, because the new player's inventory
        // was empty.
        assertTrue(plugin.getTrackerManager().isTracker(player.getInventory().getItemInMainHand()));

        List<String> console = new ArrayList<>();
        // CommandSender has one method, so this method reference acts as a console that collects
        // the replies.
        server.dispatchCommand(console::add, "giveTracker");
        assertEquals(List.of("§cOnly players can use this command."), console);
    }

    @Test
    void anotherPlayersHeadLinksTheTrackerAndOwnOrOwnerlessHeadsAreKept() throws Exception {
        Player steve = server.join("Steve", new Location(overworld, 5, 64, 5));
        Player holder = holding(overworld, steve);
        ItemStack heads = head(steve);
        heads.setAmount(2);
        // The left click must leave the two-head stack alone, while the right click in air links
        // again and uses one head.
        click(holder, heads, Action.LEFT_CLICK_AIR);
        click(holder, heads, Action.RIGHT_CLICK_AIR);
        ItemStack own = head(holder);
        click(holder, own);
        ItemStack ownerless = new ItemStack(Material.PLAYER_HEAD);
        click(holder, ownerless);

        assertEquals(steve.getUniqueId().toString(),
                plugin.getTrackerManager().getTarget(holder.getInventory().getItemInMainHand()));
        // The stack goes from 2 to 1 for the one right click; the own and ownerless heads are
        // refused and not used.
        assertEquals(List.of(1, 1, 1), List.of(heads.getAmount(), own.getAmount(), ownerless.getAmount()));
        assertEquals(List.of("§6You received a Player Tracker!", "§6✦ Player Tracker linked to §eSteve",
                "§6✦ Player Tracker linked to §eSteve", "§cYou cannot track yourself!", "§cThis head has no owner."),
                holder.getMessages());
    }

    @Test
    void compassPointsAtTheTargetConvertingBetweenOverworldAndNetherButNotTheEnd() throws Exception {
        Player inOverworld = server.join("Steve", new Location(overworld, 800, 70, -400));
        Player inNether = server.join("Alex", new Location(nether, 100, 40, -50));
        Player sameWorld = holding(overworld, inOverworld);
        Player overworldToNether = holding(overworld, inNether);
        Player netherToOverworld = holding(nether, inOverworld);
        Player withinEnd = holding(end, server.join("Sam", new Location(end, 1, 2, 3)));
        Player fromEnd = holding(end, inOverworld);

        server.tick(1);
        assertEquals(inOverworld.getLocation(), sameWorld.getCompassTarget());
        // Alex is at nether x 100, z -50; times 8 gives overworld 800, -400, with y 40 kept and
        // the holder's world used.
        assertEquals(new Location(overworld, 800, 40, -400), overworldToNether.getCompassTarget());
        // Steve's overworld x 800, z -400 divided by 8 gives nether 100, -50, with y 70 kept.
        assertEquals(new Location(nether, 100, 70, -50), netherToOverworld.getCompassTarget());
        // The end gets no target, whether or not the tracked player is in that same world.
        assertNull(withinEnd.getCompassTarget());
        assertNull(fromEnd.getCompassTarget());
    }

    @Test
    void offlineTargetIsFoundAtTheirQuitLocationOnTheNextRun() throws Exception {
        // Uses up the clock-0 run before anyone joins, so the next run is at clock 20.
        server.tick(1);
        Player steve = server.join("Steve", new Location(overworld, 30, 64, -20));
        Player holder = holding(overworld, steve);
        // The stub fires PlayerQuitEvent before removing Steve, so the plugin can record where he
        // quit.
        server.quit(steve);

        server.tick(19);
        // Clocks 1 to 19 bring no run, so there is no target yet.
        assertNull(holder.getCompassTarget());
        server.tick(1);
        // The run at clock 20 points at where Steve quit, though he is no longer online.
        assertEquals(steve.getLocation(), holder.getCompassTarget());
    }
}
