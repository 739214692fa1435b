// Stand-in for the legacy org.bukkit.potion.Potion of the Bukkit API: builds a potion item.
package org.bukkit.potion;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.PotionMeta;

public class Potion {
    private final PotionType type;

    public Potion(PotionType type, int level) {
        this.type = type;
    }

    public ItemStack toItemStack(int amount) {
        ItemStack item = new ItemStack(Material.POTION, amount);
        PotionMeta meta = (PotionMeta) item.getItemMeta();
        meta.setBasePotionData(new PotionData(type));
        item.setItemMeta(meta);
        return item;
    }
}
