/*
 * Holds in memory the last saved location per player UUID; a new save replaces the old one, and
 * unknown UUIDs give null.
 */
package me.solberel.strengthPlayerTracker;

import java.util.HashMap;
import java.util.UUID;

import org.bukkit.Location;

public class TrackerData {

    private final HashMap<UUID, Location> locations = new HashMap<>();

    public void saveLocation(UUID uuid, Location location) {
        locations.put(uuid, location);
    }

    public Location getLocation(UUID uuid) {
        return locations.get(uuid);
    }
}
