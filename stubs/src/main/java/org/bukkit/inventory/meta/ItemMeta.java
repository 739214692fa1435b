// Stand-in for org.bukkit.inventory.meta.ItemMeta of the Bukkit API: display name and lore; the
// subclasses add what skulls, enchanted books and potions carry.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.bukkit.Material;

public class ItemMeta implements Cloneable {
    private String displayName;
    private List<String> lore;

    /** The meta a new stack of this type has; null for AIR. */
    public static ItemMeta forType(Material type) {
        return switch (type) {
            case AIR -> null;
            case PLAYER_HEAD -> new SkullMeta();
            case ENCHANTED_BOOK -> new EnchantmentStorageMeta();
            case POTION -> new PotionMeta();
            default -> new ItemMeta();
        };
    }

    /** The display name, or empty text when none is set. */
    public String getDisplayName() {
        return displayName == null ? "" : displayName;
    }

    public boolean hasDisplayName() {
        return displayName != null;
    }

    public void setDisplayName(String name) {
        displayName = name;
    }

    public List<String> getLore() {
        return lore == null ? null : new ArrayList<>(lore);
    }

    public boolean hasLore() {
        return lore != null && !lore.isEmpty();
    }

    public void setLore(List<String> lore) {
        this.lore = lore == null ? null : new ArrayList<>(lore);
    }

    @Override
    public ItemMeta clone() {
        try {
            ItemMeta copy = (ItemMeta) super.clone();
            copy.lore = getLore();
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && serialize().equals(((ItemMeta) o).serialize());
    }

    @Override
    public int hashCode() {
        return Objects.hash(displayName, lore);
    }

    public Map<String, Object> serialize() {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("==", "ItemMeta");
        out.put("meta-type", metaType());
        if (displayName != null) {
            out.put("display-name", displayName);
        }
        if (lore != null) {
            out.put("lore", new ArrayList<>(lore));
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    public static ItemMeta deserialize(Map<String, Object> map) {
        ItemMeta meta = switch (String.valueOf(map.get("meta-type"))) {
            case "SKULL" -> new SkullMeta();
            case "ENCHANTED" -> new EnchantmentStorageMeta();
            case "POTION" -> new PotionMeta();
            default -> new ItemMeta();
        };
        meta.displayName = (String) map.get("display-name");
        if (map.get("lore") instanceof List<?> list) {
            meta.lore = (List<String>) list;
        }
        meta.read(map);
        return meta;
    }

    protected String metaType() {
        return "UNSPECIFIC";
    }

    /** Reads what a subclass adds to the serialized map. */
    protected void read(Map<String, Object> map) {
    }

    /** How the console prints it: name, lore and the subclass's data. */
    public String describe() {
        Map<String, Object> shown = serialize();
        shown.remove("==");
        shown.remove("meta-type");
        return shown.isEmpty() ? "" : " " + shown;
    }
}
