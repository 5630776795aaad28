// Stand-in for Bukkit's PersistentDataType: the types the plug-in stores.
package org.bukkit.persistence;

public record PersistentDataType<T>(Class<T> type) {

    public static final PersistentDataType<String> STRING = new PersistentDataType<>(String.class);
    public static final PersistentDataType<Boolean> BOOLEAN = new PersistentDataType<>(Boolean.class);
}
