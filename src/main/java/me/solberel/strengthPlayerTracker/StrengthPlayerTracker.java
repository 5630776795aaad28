/*
 * Wires the plugin together on enable: creates the item factory, tracker manager and location
 * store, then registers the interact and quit listeners, starts the compass update task and binds
 * the giveTracker command. The interact listener and the task reach shared state through the
 * getters below.
 */
package me.solberel.strengthPlayerTracker;

import org.bukkit.plugin.java.JavaPlugin;

public final class StrengthPlayerTracker extends JavaPlugin {

    private TrackerItem trackerItem;
    private TrackerManager trackerManager;
    private TrackerData trackerData;

    @Override
    public void onEnable() {

        trackerItem = new TrackerItem(this);

        trackerManager = new TrackerManager(this);

        trackerData = new TrackerData();

        getServer().getPluginManager().registerEvents(
                new TrackerListener(this),
                this
        );

        getServer().getPluginManager().registerEvents(
                new PlayerLocationListener(trackerData),
                this
        );

        // Starts at once, then repeats every 20 ticks.
        new TrackerTask(this)
                .runTaskTimer(this, 0, 20);

        getCommand("giveTracker")
                .setExecutor(new TrackerCommand(this));
    }
    public TrackerData getTrackerData() {
        return trackerData;
    }
    public TrackerItem getTrackerItem() {
        return trackerItem;
    }

    public TrackerManager getTrackerManager() {
        return trackerManager;
    }

}
