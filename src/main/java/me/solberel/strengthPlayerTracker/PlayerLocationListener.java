/*
 * Records each player's location when they quit into the shared TrackerData, so trackers can still
 * point at where an offline target was last seen.
 */
package me.solberel.strengthPlayerTracker;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class PlayerLocationListener implements Listener {

    private final TrackerData data;

    public PlayerLocationListener(TrackerData data) {
        this.data = data;
    }

    @EventHandler
    public void onQuit(PlayerQuitEvent event) {

        data.saveLocation(
                event.getPlayer().getUniqueId(),
                event.getPlayer().getLocation()
        );
    }
}
