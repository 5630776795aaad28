/*
 * Handles the give-tracker command: a player sender gets a new item from the plugin's tracker
 * factory in the inventory plus a confirmation, while any other sender only gets an error line.
 */
package me.solberel.strengthPlayerTracker;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TrackerCommand implements CommandExecutor {

    private final StrengthPlayerTracker plugin;

    public TrackerCommand(StrengthPlayerTracker plugin) {
        this.plugin = plugin;
    }

    // Give the player a Player Tracker
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        if (!(sender instanceof Player player)) {
            sender.sendMessage("§cOnly players can use this command.");
            return true;
        }

        player.getInventory().addItem(plugin.getTrackerItem().createTracker());

        player.sendMessage("§6You received a Player Tracker!");

        // Both paths return true, so Bukkit never shows the command's usage text.
        return true;
    }
}
