// Stand-in for org.bukkit.inventory.InventoryHolder of the Bukkit API.
package org.bukkit.inventory;

public interface InventoryHolder {
}
