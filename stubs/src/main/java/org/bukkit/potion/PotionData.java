// Stand-in for org.bukkit.potion.PotionData of the Bukkit API: a potion's base type.
package org.bukkit.potion;

public final class PotionData {
    private final PotionType type;

    public PotionData(PotionType type) {
        this.type = type;
    }

    public PotionType getType() {
        return type;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PotionData other && other.type == type;
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }
}
