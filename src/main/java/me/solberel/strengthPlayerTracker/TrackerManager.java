/*
 * Reads and writes the tracker markers in a compass's persistent data: a boolean flag under the
 * same is_tracker key TrackerItem sets, and the target UUID as a string under target. The listener
 * links a tracker through setTarget, and the repeating task calls getTracker and getTarget to find
 * what to follow.
 */
package me.solberel.strengthPlayerTracker;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataContainer;
import org.bukkit.persistence.PersistentDataType;

public class TrackerManager {

    private final NamespacedKey trackerKey;
    private final NamespacedKey targetKey;

    public TrackerManager(StrengthPlayerTracker plugin) {

        this.trackerKey = new NamespacedKey(plugin, "is_tracker");

        this.targetKey = new NamespacedKey(plugin, "target");
    }

    // Set the target of the tracker
    public void setTarget(ItemStack tracker, OfflinePlayer target) {

        ItemMeta meta = tracker.getItemMeta();

        PersistentDataContainer data =
                meta.getPersistentDataContainer();

        // Store the target's UUID as a string
        data.set(
                targetKey,
                PersistentDataType.STRING,
                target.getUniqueId().toString()
        );

        // getItemMeta returns a copy, so the target is kept only once the meta is set back on the
        // item.
        tracker.setItemMeta(meta);
    }

    // Return the UUID of the target
    public String getTarget(ItemStack tracker) {

        // Null also for an unlinked tracker, which has meta but no target entry.
        if (tracker == null || !tracker.hasItemMeta())
            return null;

        return tracker.getItemMeta()
                .getPersistentDataContainer()
                .get(targetKey, PersistentDataType.STRING);
    }

    // Return true if the item is a player tracker
    public boolean isTracker(ItemStack item) {
        if (item == null)
            return false;

        if (item.getType() != Material.COMPASS)
            return false;

        if (!item.hasItemMeta())
            return false;

        // Only presence counts, not the stored value.
        return item.getItemMeta()
                .getPersistentDataContainer()
                .has(trackerKey, PersistentDataType.BOOLEAN);
    }

    // Return the player tracker
    public ItemStack getTracker(Player player) {

        // Returns the first tracker in inventory order; other trackers are ignored.
        for (ItemStack item : player.getInventory().getContents()) {

            if (isTracker(item))
                return item;
        }

        return null;
    }
}
