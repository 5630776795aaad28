package me.solberel.strengthPlayerTracker;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataType;

public class TrackerItem {

    // Create a key name for the tracker so it can be identified
    private final NamespacedKey trackerKey;

    public TrackerItem(StrengthPlayerTracker plugin) {
        // This must match the is_tracker key in TrackerManager, because isTracker looks for that
        // key.
        trackerKey = new NamespacedKey(plugin, "is_tracker");
    }

    // Create the Player Tracker and return it
    public ItemStack createTracker() {
        ItemStack item = new ItemStack(Material.COMPASS);

        ItemMeta meta = item.getItemMeta();

        meta.setDisplayName("§6Player Tracker");

        // Only this flag marks the item as a tracker. The display name is never checked.
        meta.getPersistentDataContainer()
                .set(trackerKey, PersistentDataType.BOOLEAN, true);

        item.setItemMeta(meta);

        return item;
    }

    public NamespacedKey getTrackerKey() {
        return trackerKey;
    }
}
