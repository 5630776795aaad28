/*
 * Links a tracker when the holder right-clicks with a tracker compass in the main hand and a
 * player head in the off hand. The head owner's UUID is written onto the compass through
 * TrackerManager, one head is used up, and the holder is told whom it now follows; ownerless heads
 * and the holder's own head are refused without using anything.
 */
package me.solberel.strengthPlayerTracker;

import org.bukkit.Material;
import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

public class TrackerListener implements Listener {

    private final StrengthPlayerTracker plugin;

    public TrackerListener(StrengthPlayerTracker plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onInteract(PlayerInteractEvent event) {

        // The event fires once for each hand. Only a right click, for the main hand, links.
        if (event.getHand() != EquipmentSlot.HAND)
            return;

        // Left clicks and physical actions such as treading on pressure plates are ignored.
        if (event.getAction() != Action.RIGHT_CLICK_AIR && event.getAction() != Action.RIGHT_CLICK_BLOCK)
            return;

        Player player = event.getPlayer();

        ItemStack tracker =
                player.getInventory().getItemInMainHand();

        ItemStack head =
                player.getInventory().getItemInOffHand();

        if (!plugin.getTrackerManager().isTracker(tracker))
            return;

        if (head.getType() != Material.PLAYER_HEAD)
            return;

        SkullMeta skull =
                (SkullMeta) head.getItemMeta();

        OfflinePlayer target =
                skull.getOwningPlayer();

        if (target == null) {
            player.sendMessage("§cThis head has no owner.");
            return;
        }

        if (target.getUniqueId().equals(player.getUniqueId())) {
            player.sendMessage("§cYou cannot track yourself!");
            return;
        }

        plugin.getTrackerManager().setTarget(tracker, target);

        // Consumes one head, so a stack of three leaves two.
        head.setAmount(head.getAmount() - 1);

        String name = target.getName();

        // getName can be null for a player the server has no name for.
        if (name == null)
            name = "Unknown Player";

        player.sendMessage("§6✦ Player Tracker linked to §e" + name);
    }
}
