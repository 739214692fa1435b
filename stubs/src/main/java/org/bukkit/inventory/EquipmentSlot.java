// Stand-in for org.bukkit.inventory.EquipmentSlot of the Bukkit API: the hand an interaction
// comes from.
package org.bukkit.inventory;

public enum EquipmentSlot {
    HAND, OFF_HAND
}
