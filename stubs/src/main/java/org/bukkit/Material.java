// Stand-in for Bukkit's Material: the kinds the plug-in uses.
package org.bukkit;

public enum Material { AIR, COMPASS, PLAYER_HEAD }
