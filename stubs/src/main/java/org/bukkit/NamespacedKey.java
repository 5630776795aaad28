// Stand-in for Bukkit's NamespacedKey: equal when the plug-in's lower-cased name and the key are.
package org.bukkit;

import org.bukkit.plugin.java.JavaPlugin;

public record NamespacedKey(String id) {

    public NamespacedKey(JavaPlugin plugin, String key) {
        this(plugin.getName().toLowerCase() + ":" + key);
    }
}
