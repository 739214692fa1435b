// Stand-in for org.bukkit.inventory.meta.EnchantmentStorageMeta of the Bukkit API: an enchanted
// book's stored enchantments.
package org.bukkit.inventory.meta;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.enchantments.Enchantment;

public class EnchantmentStorageMeta extends ItemMeta {
    private Map<String, Integer> stored = new LinkedHashMap<>();

    /**
     * Unlike Bukkit, ignoreLevelRestriction is ignored, so any level is kept, and re-adding with a
     * new level returns false.
     */
    public boolean addStoredEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) {
        return stored.put(enchantment.getName(), level) == null;
    }

    @Override
    public EnchantmentStorageMeta clone() {
        EnchantmentStorageMeta copy = (EnchantmentStorageMeta) super.clone();
        copy.stored = new LinkedHashMap<>(stored);
        return copy;
    }

    @Override
    protected String metaType() {
        return "ENCHANTED";
    }

    @Override
    public Map<String, Object> serialize() {
        Map<String, Object> out = super.serialize();
        if (!stored.isEmpty()) {
            out.put("stored-enchants", new LinkedHashMap<>(stored));
        }
        return out;
    }

    @Override
    protected void read(Map<String, Object> map) {
        if (map.get("stored-enchants") instanceof Map<?, ?> m) {
            m.forEach((k, v) -> stored.put(String.valueOf(k), ((Number) v).intValue()));
        }
    }
}
