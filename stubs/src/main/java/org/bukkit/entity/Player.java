// Stand-in for Bukkit's online Player.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player extends OfflinePlayer implements CommandSender {

    private final PlayerInventory inventory = new PlayerInventory();
    private final List<String> messages = new ArrayList<>();
    private final Location location;
    private Location compassTarget;

    public Player(UUID id, String name, Location location) {
        super(id, name);
        this.location = location;
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    public Location getLocation() {
        return location;
    }

    public Location getCompassTarget() {
        return compassTarget;
    }

    public void setCompassTarget(Location target) {
        compassTarget = target;
    }

    @Override
    public void sendMessage(String message) {
        // Messages are only kept in a list for getMessages, not sent to any client as on a real
        // server.
        messages.add(message);
    }

    public List<String> getMessages() {
        return messages;
    }
}
