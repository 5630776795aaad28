// Stand-in for Bukkit's World.
package org.bukkit;

public record World(String name, Environment getEnvironment) {

    public enum Environment { NORMAL, NETHER, THE_END }
}
