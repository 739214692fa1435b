// Stand-in for org.bukkit.inventory.meta.PotionMeta of the Bukkit API: a potion's base type.
package org.bukkit.inventory.meta;

import java.util.Map;

import org.bukkit.potion.PotionData;
import org.bukkit.potion.PotionType;

public class PotionMeta extends ItemMeta {
    private PotionData base = new PotionData(PotionType.WATER);

    /**
     * Stores null without a check; Bukkit rejects a null base.
     */
    public void setBasePotionData(PotionData data) {
        base = data;
    }

    public PotionData getBasePotionData() {
        return base;
    }

    @Override
    protected String metaType() {
        return "POTION";
    }

    @Override
    public Map<String, Object> serialize() {
        Map<String, Object> out = super.serialize();
        out.put("potion-type", base.getType().name());
        return out;
    }

    @Override
    protected void read(Map<String, Object> map) {
        if (map.get("potion-type") instanceof String type) {
            base = new PotionData(PotionType.valueOf(type));
        }
    }
}
