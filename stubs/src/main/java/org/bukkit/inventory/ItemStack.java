// Stand-in for org.bukkit.inventory.ItemStack of the Bukkit API. Besides type, amount, legacy
// damage and meta, a stack carries custom tags (the item NBT that the NBTItem stand-in reads and
// writes); copies keep them and stacks with other tags are not similar.
package org.bukkit.inventory;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
    private Material type;
    private int amount;
    /**
     * Fixed at construction; unlike Bukkit, this stub has no setDurability.
     */
    private final short damage;
    private ItemMeta meta;
    private final Map<String, Object> tags = new LinkedHashMap<>();

    public ItemStack(Material type) {
        this(type, 1);
    }

    public ItemStack(Material type, int amount) {
        this(type, amount, (short) 0);
    }

    public ItemStack(Material type, int amount, short damage) {
        this.type = type;
        this.amount = amount;
        this.damage = damage;
    }

    public ItemStack(ItemStack other) {
        this(other.type, other.amount, other.damage);
        this.meta = other.meta == null ? null : other.meta.clone();
        this.tags.putAll(other.tags);
    }

    public Material getType() {
        return type;
    }

    public void setType(Material type) {
        this.type = type;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public short getDurability() {
        return damage;
    }

    /**
     * Always 64 here, while Bukkit returns the material's own limit, such as 1 for tools or 16 for
     * snowballs.
     */
    public int getMaxStackSize() {
        return 64;
    }

    /** A copy of the meta (a fresh one for the type when unset); null for AIR. */
    public ItemMeta getItemMeta() {
        return meta != null ? meta.clone() : ItemMeta.forType(type);
    }

    /**
     * Always true here; Bukkit returns false when the meta does not fit the item's type.
     */
    public boolean setItemMeta(ItemMeta itemMeta) {
        meta = itemMeta == null ? null : itemMeta.clone();
        return true;
    }

    /** Stand-in only: the stack's custom tags, for the NBTItem stand-in. */
    public Map<String, Object> getCustomTags() {
        return tags;
    }

    public boolean isSimilar(ItemStack other) {
        return other != null && other.type == type && other.damage == damage
                && Objects.equals(getItemMeta(), other.getItemMeta()) && tags.equals(other.tags);
    }

    public Map<String, Object> serialize() {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("==", "org.bukkit.inventory.ItemStack");
        // Written as a constant, whereas Bukkit writes the running server's data version.
        out.put("v", 2730);
        out.put("type", type.name());
        if (amount != 1) {
            out.put("amount", amount);
        }
        if (damage != 0) {
            out.put("damage", (int) damage);
        }
        if (meta != null && !meta.equals(ItemMeta.forType(type))) {
            out.put("meta", meta.serialize());
        }
        if (!tags.isEmpty()) {
            out.put("custom-tags", new LinkedHashMap<>(tags));
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    public static ItemStack deserialize(Map<String, Object> map) {
        Object amount = map.getOrDefault("amount", 1);
        Object damage = map.getOrDefault("damage", 0);
        ItemStack item = new ItemStack(Material.valueOf(String.valueOf(map.get("type"))),
                ((Number) amount).intValue(), ((Number) damage).shortValue());
        if (map.get("meta") instanceof Map<?, ?> meta) {
            item.meta = ItemMeta.deserialize((Map<String, Object>) meta);
        }
        if (map.get("custom-tags") instanceof Map<?, ?> tags) {
            item.tags.putAll((Map<String, Object>) tags);
        }
        return item;
    }

    @Override
    public String toString() {
        ItemMeta shown = getItemMeta();
        return type + " x" + amount + (damage != 0 ? " damage=" + damage : "")
                + (shown == null ? "" : shown.describe()) + (tags.isEmpty() ? "" : " tags=" + tags.keySet());
    }
}
