// Stand-in for org.bukkit.enchantments.Enchantment of the Bukkit API: the one enchantment the
// plug-in names.
package org.bukkit.enchantments;

public final class Enchantment {
    public static final Enchantment LOOT_BONUS_MOBS = new Enchantment("LOOT_BONUS_MOBS");

    private final String name;

    private Enchantment(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public static Enchantment getByName(String name) {
        return LOOT_BONUS_MOBS.name.equals(name) ? LOOT_BONUS_MOBS : null;
    }

    @Override
    public String toString() {
        return name;
    }
}
