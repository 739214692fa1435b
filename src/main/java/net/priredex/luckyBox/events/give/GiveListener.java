/*
 * Handles clicks in the shop's give view, which gives one lucky box to a single receiver for free.
 * The click is cancelled, and the non-display products are matched against the clicked item by
 * material (or head type, for base64 products) and by placeholder-replaced display name. The
 * receiver is read from GiveGUI.GiveSendSender for the clicking player, so the give GUI must have
 * stored it first. There is no permission check or payment here. After a room check, the box is
 * given, buyAction sends the log, sounds and messages, and the receiver entry is removed.
 */
package net.priredex.luckyBox.events.give;

import net.priredex.lib.Spigot.Lib.messages.send;
import net.priredex.lib.Spigot.Lib.plugins.PluginCheck;
import net.priredex.lib.Spigot.Lib.replace.Replace;
import net.priredex.luckyBox.Util;
import net.priredex.luckyBox.config.config.SelectConfig;
import net.priredex.luckyBox.config.languages.SelectLanguage;
import net.priredex.luckyBox.config.shop.SelectShop;
import net.priredex.luckyBox.events.GivePlayerLuckyBox;
import net.priredex.luckyBox.gui.playerGUIs.GiveGUI;
import net.priredex.luckyBox.log.Log;
import net.priredex.luckyBox.objects.ShopProducts;
import net.priredex.luckyBox.system.Main;
import net.priredex.luckyBox.system.TimeHover;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scheduler.BukkitRunnable;

import static net.priredex.luckyBox.system.Main.Head;
import static net.priredex.luckyBox.system.Main.prefix;

public class GiveListener implements Listener {

    /**
     * Sees every inventory click. Only a title equal to the GUI name plus the give suffix leads
     * further; all others return unchanged.
     */
    @EventHandler
    public static void onInventoryClickGive(InventoryClickEvent e) {
        Player player = (Player) e.getWhoClicked();
        // A click on an empty slot stops here, before it could be cancelled.
        if (e.getInventory() == null || e.getCurrentItem() == null) return;
        String title = e.getWhoClicked().getOpenInventory().getTitle();
        String name;
        if(PluginCheck.papi()) {
            name = Replace.replace(prefix, player, Util.SaveCode + SelectShop.guiName);
        } else {
            name = Replace.replace(prefix, Util.SaveCode + SelectShop.guiName);
        }
        if (!title.equals(name + " §8| §4give")) return;
        // Once the title matches, the click is always cancelled, so items cannot be moved out of
        // the give view.
        e.setCancelled(true);
        for(ShopProducts product:SelectShop.allShopProducts) {
            if(product.displayItem)continue;
            ItemStack currentItem = e.getCurrentItem();
            // A base64 product is shown as a head and matched by the head type alone, so its
            // material, which may be empty, is not looked up.
            if (product.itemBase64 ? currentItem.getType() == Head.getType() : currentItem.getType() == Material.valueOf(product.itemMaterial)) {
                String displayName;
                if(PluginCheck.papi()) {
                    displayName = Replace.replace(prefix, player, product.itemDisplayName);
                } else {
                    displayName = Replace.replace(prefix, product.itemDisplayName);
                }
                // The display name is replaced the same way as the window title, so both are
                // compared against what the GUI actually shows.
                if(currentItem.getItemMeta().getDisplayName().equals(displayName)) {
                    //CloseInventory
                    new BukkitRunnable() {
                        @Override
                        public void run() {
                            player.closeInventory();
                        }
                    }.runTaskLater(Main.plugin, 1);
                    // The receiver comes from the entry the give GUI stored under this player.
                    Player receiver = GiveGUI.GiveSendSender.get(player);
                    boolean empty = false;
                    // Room means a null slot below the size minus five; for example, slots 0 to 35
                    // are checked when the reported size is 41.
                    for (int i = 0; i < receiver.getInventory().getSize() - 5; i++) {
                        if (receiver.getInventory().getItem(i) == null) {
                            empty = true;
                            break;
                        }
                    }
                    // Without room, the giver is told and the handler returns. The receiver entry
                    // stays stored, and no other product is tried.
                    if (!empty) {
                        if (SelectConfig.titlePlayerNoInventorySpace && SelectConfig.title) {
                            send.title(player, "§5Lucky§eBox", SelectLanguage.Title_PlayerNoInventorySpace.replace("[player]", receiver.getName()));
                        } else {
                            player.sendMessage(SelectLanguage.PlayerNoInventorySpace.replace("[player]", receiver.getName()));
                        }
                        if (SelectConfig.soundNoInventorySpace && SelectConfig.sound) {
                            player.playSound(player.getLocation(), SelectConfig.soundNoInventorySpaceValue, 3, 1);
                        }
                        return;
                    }
                    // The box is given first, then logged and announced, and only after that is
                    // the stored receiver removed.
                    GivePlayerLuckyBox.giveWB(player, product, receiver);
                    buyAction(player, product, receiver);
                    GiveGUI.GiveSendSender.remove(player);
                }
            }
        }
    }

    /**
     * Logs the give with both players, plays the buy sound to the giver and the give sound to the
     * receiver, then sends each of them a message.
     */
    private static void buyAction(Player player, ShopProducts product, Player receiver){
        // Price text such as "250 Coins" only fills the price placeholder; no money moves on this
        // path.
        String price = product.price + " " + SelectConfig.currency;
        Log.give(player, receiver, product);
        if (SelectConfig.soundBuy && SelectConfig.sound) {
            player.playSound(player.getLocation(), SelectConfig.soundBuyValue, 3, 1);
        }
        if (SelectConfig.soundGive && SelectConfig.sound) {
            receiver.playSound(receiver.getLocation(), SelectConfig.soundGiveValue, 3, 1);
        }
        // The giver sees Title_Give as a title when titles and give titles are on; otherwise they
        // get the give text as a hover message or chat.
        if (SelectConfig.title && SelectConfig.titleGive) {
            send.title(player, "§5Lucky§eBox", Replace.replacePrice(prefix, SelectLanguage.Title_Give.replace("[sender]", player.getName()).replace("[player]", receiver.getName()).replace("[luckybox]", product.itemDisplayName), price));
        } else if (SelectConfig.hoverTime) {
            TimeHover.sendHoverMSG(Replace.replacePrice(prefix, SelectLanguage.give.replace("[sender]", player.getName()).replace("[player]", receiver.getName()).replace("[luckybox]", product.itemDisplayName), price), player);
        } else {
            send.player(player, Replace.replacePrice(prefix, SelectLanguage.give.replace("[sender]", player.getName()).replace("[player]", receiver.getName()).replace("[luckybox]", product.itemDisplayName), price));
        }
        // titleGive also controls the receiver's title. When it is on, the receiver gets the
        // giveReceived text as hover or chat as well.
        if (SelectConfig.title && SelectConfig.titleGive) {
            send.title(receiver, "§5Lucky§eBox", Replace.replacePrice(prefix, SelectLanguage.Title_GiveReceived.replace("[sender]", player.getName()).replace("[player]", receiver.getName()).replace("[luckybox]", product.itemDisplayName), price));
            if (SelectConfig.hoverTime) {
                TimeHover.sendHoverMSG(Replace.replacePrice(prefix, SelectLanguage.giveReceived.replace("[sender]", player.getName()).replace("[player]", receiver.getName()).replace("[luckybox]", product.itemDisplayName), price), receiver);
            } else {
                send.player(receiver, Replace.replacePrice(prefix, SelectLanguage.giveReceived.replace("[sender]", player.getName()).replace("[player]", receiver.getName()).replace("[luckybox]", product.itemDisplayName), price));
            }
        } else if (SelectConfig.hoverTime) {
            TimeHover.sendHoverMSG(Replace.replacePrice(prefix, SelectLanguage.giveReceived.replace("[sender]", player.getName()).replace("[player]", receiver.getName()).replace("[luckybox]", product.itemDisplayName), price), receiver);
        } else {
            send.player(receiver, Replace.replacePrice(prefix, SelectLanguage.giveReceived.replace("[sender]", player.getName()).replace("[player]", receiver.getName()).replace("[luckybox]", product.itemDisplayName), price));
        }
    }
}
