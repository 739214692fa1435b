// Stand-in for org.bukkit.event.inventory.InventoryClickEvent of the Bukkit API: a click on a slot
// of the open view's top inventory or of the player's own (bottom) inventory.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event {
    private final InventoryView view;
    private final Inventory clicked;
    private final int slot;
    private final boolean right;
    private final boolean shift;

    public InventoryClickEvent(InventoryView view, Inventory clicked, int slot, boolean right, boolean shift) {
        this.view = view;
        this.clicked = clicked;
        this.slot = slot;
        this.right = right;
        this.shift = shift;
    }

    public Player getWhoClicked() {
        return view.getPlayer();
    }

    /** The view's top inventory, as on the server. */
    public Inventory getInventory() {
        return view.getTopInventory();
    }

    public Inventory getClickedInventory() {
        return clicked;
    }

    public InventoryView getView() {
        return view;
    }

    public int getSlot() {
        return slot;
    }

    /** The stack in the clicked slot, or null when it is empty. */
    public ItemStack getCurrentItem() {
        return clicked.getItem(slot);
    }

    public boolean isLeftClick() {
        return !right;
    }

    public boolean isRightClick() {
        return right;
    }

    public boolean isShiftClick() {
        return shift;
    }
}
