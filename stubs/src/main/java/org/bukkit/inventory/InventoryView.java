// Stand-in for org.bukkit.inventory.InventoryView of the Bukkit API: an open inventory (top) above
// the player's own (bottom), with the window title.
package org.bukkit.inventory;

import org.bukkit.entity.Player;

public class InventoryView {
    private final Player player;
    private final Inventory top;
    private final String title;

    public InventoryView(Player player, Inventory top, String title) {
        this.player = player;
        this.top = top;
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public Inventory getTopInventory() {
        return top;
    }

    public Inventory getBottomInventory() {
        return player.getInventory();
    }

    public Player getPlayer() {
        return player;
    }
}
