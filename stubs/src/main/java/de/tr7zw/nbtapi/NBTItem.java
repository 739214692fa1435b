// Stand-in for the item NBT API (de.tr7zw.nbtapi.NBTItem): reads and writes the custom tags that
// the stand-in ItemStack carries, on a copy of the given stack.
package de.tr7zw.nbtapi;

import org.bukkit.inventory.ItemStack;

public class NBTItem {
    private final ItemStack item;

    public NBTItem(ItemStack item) {
        this.item = new ItemStack(item);
    }

    public boolean hasKey(String key) {
        return item.getCustomTags().containsKey(key);
    }

    public void setBoolean(String key, Boolean value) {
        item.getCustomTags().put(key, value);
    }

    /** A copy of the stack with the tags. */
    public ItemStack getItem() {
        return new ItemStack(item);
    }
}
