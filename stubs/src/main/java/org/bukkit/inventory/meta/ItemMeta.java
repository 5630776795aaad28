// Stand-in for Bukkit's ItemMeta.
package org.bukkit.inventory.meta;

import org.bukkit.persistence.PersistentDataContainer;

public class ItemMeta {

    private final PersistentDataContainer data = new PersistentDataContainer();
    /**
     * Write-only here, unlike Bukkit's readable display name.
     */
    private String displayName;

    public void setDisplayName(String name) {
        displayName = name;
    }

    public PersistentDataContainer getPersistentDataContainer() {
        return data;
    }
}
