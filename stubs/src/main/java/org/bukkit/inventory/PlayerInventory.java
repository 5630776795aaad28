// Stand-in for Bukkit's PlayerInventory: 36 slots, slot 0 the main hand, and the off hand.
package org.bukkit.inventory;

import java.util.Arrays;

import org.bukkit.Material;

public class PlayerInventory {

    private final ItemStack[] contents = new ItemStack[36];
    private ItemStack offHand = new ItemStack(Material.AIR);

    {
        Arrays.setAll(contents, slot -> new ItemStack(Material.AIR));
    }

    public ItemStack[] getContents() {
        return contents;
    }

    /**
     * Puts the item whole in the first empty slot without stacking and returns nothing; Bukkit
     * stacks and returns leftovers.
     */
    public void addItem(ItemStack item) {
        for (int slot = 0; slot < contents.length; slot++)
            if (contents[slot].getType() == Material.AIR) {
                contents[slot] = item;
                return;
            }
    }

    public ItemStack getItemInMainHand() {
        return contents[0];
    }

    public ItemStack getItemInOffHand() {
        return offHand;
    }

    public void setItemInOffHand(ItemStack item) {
        offHand = item;
    }
}
