// Stand-in for org.bukkit.inventory.PlayerInventory of the Bukkit API: 41 slots, 0-35 main
// (0-8 hotbar), 36-39 armour, 40 off hand. An empty hand reads as an AIR stack.
package org.bukkit.inventory;

import org.bukkit.Material;

public class PlayerInventory extends Inventory {
    public static final int OFF_HAND = 40;
    private int heldItemSlot;

    public PlayerInventory(InventoryHolder holder) {
        super(holder, 41, "Inventory");
    }

    public int getHeldItemSlot() {
        return heldItemSlot;
    }

    public void setHeldItemSlot(int slot) {
        heldItemSlot = slot;
    }

    public ItemStack getItemInMainHand() {
        return orAir(getItem(heldItemSlot));
    }

    public ItemStack getItemInOffHand() {
        return orAir(getItem(OFF_HAND));
    }

    public void setItemInOffHand(ItemStack item) {
        setItem(OFF_HAND, item);
    }

    private static ItemStack orAir(ItemStack item) {
        return item != null ? item : new ItemStack(Material.AIR);
    }

    @Override
    protected int storageSize() {
        return 36;
    }
}
