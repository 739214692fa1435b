// Stand-in for org.bukkit.inventory.Inventory of the Bukkit API. setItem and addItem store copies;
// getItem hands out the stored stack itself, and an emptied stack (AIR or amount 0) reads as null.
package org.bukkit.inventory;

import java.util.HashMap;

import org.bukkit.Material;

public class Inventory {
    private final InventoryHolder holder;
    private final ItemStack[] contents;
    private final String title;

    public Inventory(InventoryHolder holder, int size, String title) {
        this.holder = holder;
        this.contents = new ItemStack[size];
        this.title = title;
    }

    public int getSize() {
        return contents.length;
    }

    public InventoryHolder getHolder() {
        return holder;
    }

    /** Host only: the title a view of this inventory shows. */
    public String getTitle() {
        return title;
    }

    public ItemStack getItem(int slot) {
        ItemStack item = contents[slot];
        if (item != null && (item.getType() == Material.AIR || item.getAmount() <= 0)) {
            contents[slot] = null;
            return null;
        }
        return item;
    }

    public void setItem(int slot, ItemStack item) {
        contents[slot] = item == null || item.getType() == Material.AIR || item.getAmount() <= 0 ? null : new ItemStack(item);
    }

    public ItemStack[] getContents() {
        ItemStack[] out = new ItemStack[contents.length];
        for (int i = 0; i < out.length; i++) {
            out[i] = getItem(i);
        }
        return out;
    }

    /** Fills similar stacks up to 64 first, then free slots; returns what did not fit, by argument index. */
    public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
        HashMap<Integer, ItemStack> leftover = new HashMap<>();
        for (int n = 0; n < items.length; n++) {
            ItemStack item = items[n];
            int remaining = item.getAmount();
            for (int i = 0; i < storageSize() && remaining > 0; i++) {
                ItemStack slot = getItem(i);
                if (slot != null && slot.isSimilar(item) && slot.getAmount() < item.getMaxStackSize()) {
                    int moved = Math.min(item.getMaxStackSize() - slot.getAmount(), remaining);
                    slot.setAmount(slot.getAmount() + moved);
                    remaining -= moved;
                }
            }
            for (int i = 0; i < storageSize() && remaining > 0; i++) {
                if (getItem(i) == null) {
                    ItemStack copy = new ItemStack(item);
                    copy.setAmount(Math.min(item.getMaxStackSize(), remaining));
                    contents[i] = copy;
                    remaining -= copy.getAmount();
                }
            }
            if (remaining > 0) {
                ItemStack rest = new ItemStack(item);
                rest.setAmount(remaining);
                leftover.put(n, rest);
            }
        }
        return leftover;
    }

    /** The slots addItem may fill. */
    protected int storageSize() {
        return contents.length;
    }
}
