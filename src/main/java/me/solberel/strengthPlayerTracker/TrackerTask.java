/*
 * Every run points each online player's compass at the target stored on their first tracker, using
 * the target's live location if online and otherwise the location saved when they quit. Holders
 * with no tracker, no linked target or no known location are skipped. convertLocation maps that
 * location into the holder's dimension, scaling by eight between Nether and Overworld.
 */
package me.solberel.strengthPlayerTracker;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scheduler.BukkitRunnable;

public class TrackerTask extends BukkitRunnable {

    private final StrengthPlayerTracker plugin;

    public TrackerTask(StrengthPlayerTracker plugin) {
        this.plugin = plugin;
    }

    @Override
    public void run() {
        for (Player holder : Bukkit.getOnlinePlayers()) {
            ItemStack tracker = plugin.getTrackerManager().getTracker(holder);

            if (tracker == null) continue;

            String id = plugin.getTrackerManager().getTarget(tracker);
            if (id == null) continue;

            UUID uuid = UUID.fromString(id);

            Location targetLocation;

            Player target = Bukkit.getPlayer(uuid);

            if (target != null) {
                targetLocation = target.getLocation();
            }else{
                targetLocation = plugin.getTrackerData().getLocation(uuid);
            }

            if (targetLocation == null) continue;

            Location converted = convertLocation(holder.getLocation(), targetLocation);

            if (converted != null) {
                holder.setCompassTarget(converted);
            }
        }
    }

    private Location convertLocation(Location from, Location target) {
        World.Environment fromEnv = from.getWorld().getEnvironment();
        World.Environment targetEnv = target.getWorld().getEnvironment();

        // Leaves the compass pointing where it last did when the target is in the End.
        if (targetEnv == World.Environment.THE_END) return null;

        // Same dimension
        if (fromEnv == targetEnv) return target;

        // Overworld to Nether
        if (targetEnv == World.Environment.NETHER && fromEnv == World.Environment.NORMAL) {
            // Nether distances count eight times in the Overworld: a Nether target at x 100, z -40
            // becomes x 800, z -320.
            return new Location(from.getWorld(),
                    target.getX() * 8,
                    target.getY(),
                    target.getZ() * 8);
        }

        // Nether to Overworld
        if (targetEnv == World.Environment.NORMAL && fromEnv == World.Environment.NETHER) {
            return new Location(from.getWorld(),
                    target.getX() / 8,
                    target.getY(),
                    target.getZ() / 8);
        }

        // Any other pairing, such as a holder in the End, gets no new target.
        return null;
    }
}
