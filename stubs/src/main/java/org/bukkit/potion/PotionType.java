// Stand-in for org.bukkit.potion.PotionType of the Bukkit API.
package org.bukkit.potion;

public enum PotionType {
    WATER, NIGHT_VISION
}
