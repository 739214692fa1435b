/*
 * Turns a tagged use-item into a one-off LuckyBox view. A right-click with an item carrying a
 * box's "wbs_useitem_" key fills a fresh inventory through Generator, may take one of the item
 * away, and opens the view; closing that view drops its contents at the player's location.
 * onInteract passes each hand to execute, which records the player in OpenUseItem.
 * onInventoryClose needs that entry, then matches the view title against each box's title to find
 * the box. Both ends build the title and size the view from the same luckyBoxItemAmount
 * thresholds, so they stay in step only while the two places match.
 */
package net.priredex.luckyBox.events.luckyBoxes;

import de.tr7zw.nbtapi.NBTItem;

import java.util.HashMap;

import net.priredex.lib.Spigot.Lib.messages.send;
import net.priredex.lib.Spigot.Lib.minecraftVersion.MCVersion;
import net.priredex.lib.Spigot.Lib.replace.Replace;
import net.priredex.luckyBox.Util;
import net.priredex.luckyBox.config.boxes.SelectLuckyBoxes;
import net.priredex.luckyBox.config.languages.SelectLanguage;
import net.priredex.luckyBox.events.generator.Generator;
import net.priredex.luckyBox.objects.luckyBoxes.LuckyBoxes;
import net.priredex.luckyBox.system.Main;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class UseItemListener implements Listener {
    /*
        When the player "right-clicks" the item, an inventory opens,
        from which the player can choose his items.
    */

    public static HashMap<Player, Boolean> OpenUseItem = new HashMap<>();

    @EventHandler
    public void onInteract(PlayerInteractEvent event) {
        final Player player = event.getPlayer();

        // From 1.9 on the event fires once per hand, and each event checks only its own hand. The
        // offhand is checked only when the server is neither 1.8 nor 1.9.
        ItemStack item = player.getItemInHand();
        if (MCVersion.minecraft1_8 || event.getHand() == EquipmentSlot.HAND) {
            execute(player, item,event);
        }

        if (!MCVersion.minecraft1_8 && !MCVersion.minecraft1_9 && event.getHand() == EquipmentSlot.OFF_HAND){
            ItemStack itemOff = player.getInventory().getItemInOffHand();
            execute(player, itemOff,event);
        }
    }

    /**
     * A null event.getItem() means the click carried no item, and an AIR stack has nothing to
     * match, so both return early. Each box with a use-item material or a base64 item is checked
     * for the key "wbs_useitem_" plus its lowercased name, and the loop does not stop at a match.
     */
    private static void execute(Player player, ItemStack item,PlayerInteractEvent event){
        if (event.getItem() == null) return;
        if(item.getType() == Material.AIR) return;

        final NBTItem nbti = new NBTItem(item);
        for (final LuckyBoxes wb : SelectLuckyBoxes.allLuckyBoxesObj) {
            if ((wb.useItemMaterial != null && !wb.useItemMaterial.equals("")) || wb.useItemBase64){
                if (nbti.hasKey("wbs_useitem_" + wb.name.toLowerCase())){

                    // This title is what onInventoryClose compares against to tell which box a
                    // closed view belongs to, so it must be built the same way there.
                    final String name = Util.SaveCode + Replace.replace(Main.prefix, wb.luckyBoxName);
                    final Inventory inventory;
                    // Takes the smallest row count whose slots exceed luckyBoxItemAmount, at most
                    // six rows: 8 gives 9 slots, 9 gives 18, 44 gives 45, and 45 or more gives 54.
                    if (wb.luckyBoxItemAmount < 9) {
                        inventory = Bukkit.createInventory(null, 9, name);
                    } else if (wb.luckyBoxItemAmount < 18) {
                        inventory = Bukkit.createInventory(null, 18, name);
                    } else if (wb.luckyBoxItemAmount < 27) {
                        inventory = Bukkit.createInventory(null, 27, name);
                    } else if (wb.luckyBoxItemAmount < 36) {
                        inventory = Bukkit.createInventory(null, 36, name);
                    } else if (wb.luckyBoxItemAmount < 45) {
                        inventory = Bukkit.createInventory(null, 45, name);
                    } else {
                        inventory = Bukkit.createInventory(null, 54, name);
                    }
                    try {
                        Generator.generate(wb,inventory);
                    } catch (Exception e) {
                        // On failure the player gets the error message and the method returns
                        // before any item is taken, the view is opened or the event is cancelled.
                        send.player(player, SelectLanguage.error); e.printStackTrace(); return;
                    }
                    if(wb.useItemRemoveByUse){
                        // On 1.8 the first hotbar slot holding a stack with this box's key loses
                        // one item and is emptied when its amount reaches zero; the clicked stack
                        // itself is not touched.
                        if (MCVersion.minecraft1_8) {
                            for (int slot = 0; slot < 9; slot++) {
                                ItemStack hotbarItem = player.getInventory().getItem(slot);
                                if (hotbarItem != null) {
                                    NBTItem hotbarNbti = new NBTItem(hotbarItem);
                                    if (hotbarNbti.hasKey("wbs_useitem_" + wb.name.toLowerCase())) {
                                        int amount = hotbarItem.getAmount() - 1;
                                        hotbarItem.setAmount(amount);
                                        player.getInventory().setItem(slot, amount > 0 ? hotbarItem : null);
                                        player.updateInventory();
                                        break;
                                    }
                                }
                            }
                        } else  {
                            // On later versions one item comes straight off the stack passed in,
                            // which is the stack from the hand the event fired for.
                            int amount = item.getAmount() - 1;
                            item.setAmount(amount);
                            player.updateInventory();
                        }
                    }
                    // The OpenUseItem entry lets the close handler act, and cancelling the event
                    // keeps the click from also using or placing the item.
                    player.openInventory(inventory); OpenUseItem.put(player, true);
                    event.setCancelled(true);
                }
            }
        }
    }

    /*
    Throws out the items as soon as the inventory is closed.
     */
    @EventHandler
    public void onInventoryClose(InventoryCloseEvent e) {
        final Player player = (Player) e.getPlayer();
        Location location = player.getLocation();
        Inventory inventory = e.getInventory();
        // Only players who opened a view through execute get past here; any other close leaves
        // OpenUseItem as it is.
        if (!OpenUseItem.containsKey(player)) return;
        for (final LuckyBoxes wb : SelectLuckyBoxes.allLuckyBoxesObj) {
            final String name = Util.SaveCode + Replace.replace(Main.prefix, wb.luckyBoxName);
            // The box is found by its title, and only boxes whose type is "useitem" in any case go
            // on; the player's entry is removed at that point.
            if (e.getView().getTitle().equals(name))
                if (wb.type.toLowerCase().equals("useitem")) {
                    OpenUseItem.remove(player); int lines;
                    // Uses the same thresholds as execute, so lines * 9 equals the view's size;
                    // for example, luckyBoxItemAmount 20 gives 3 rows and 27 slots.
                    if (wb.luckyBoxItemAmount < 9) {
                        lines = 1;
                    } else if (wb.luckyBoxItemAmount < 18) {
                        lines = 2;
                    } else if (wb.luckyBoxItemAmount < 27) {
                        lines = 3;
                    } else if (wb.luckyBoxItemAmount < 36) {
                        lines = 4;
                    } else if (wb.luckyBoxItemAmount < 45) {
                        lines = 5;
                    } else {
                        lines = 6;
                    }
                    // Each non-empty slot is dropped at the player's location taken when the close
                    // event arrived.
                    for (int i = 0; i < (lines * 9); i++) {
                        if (e.getInventory().getItem(i) != null) {
                                location.getWorld().dropItem(location, inventory.getItem(i));
                        }
                    }
                }
        }
    }

}
