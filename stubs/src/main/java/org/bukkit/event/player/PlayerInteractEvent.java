// Stand-in for Bukkit's PlayerInteractEvent.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.EquipmentSlot;

/**
 * Carries no item, block or face and cannot be cancelled, unlike Bukkit's event.
 */
public record PlayerInteractEvent(Player getPlayer, Action getAction, EquipmentSlot getHand) {
}
