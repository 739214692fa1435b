/*
 * Handles clicks in the shop's gift view, where one player buys a lucky box for another. The click
 * is cancelled, then the non-display shop products are scanned for one whose material (or head
 * type, for base64 products) and placeholder-replaced display name match the clicked item. For a
 * match, the buyer needs the product's buy permission or the shop bypass. The receiver is read
 * from GiftGUI.GiftSendSender, so it must have been stored for this buyer before the click. The
 * box is given, buyAction sends feedback and the pending receiver entry is removed only when the
 * receiver has a free storage slot and payment succeeds or is bypassed.
 */
package net.priredex.luckyBox.events.gift;

import net.priredex.lib.Spigot.Lib.messages.send;
import net.priredex.lib.Spigot.Lib.plugins.PluginCheck;
import net.priredex.lib.Spigot.Lib.replace.Replace;
import net.priredex.lib.Spigot.Lib.vault.Vault;
import net.priredex.luckyBox.Util;
import net.priredex.luckyBox.config.config.SelectConfig;
import net.priredex.luckyBox.config.languages.SelectLanguage;
import net.priredex.luckyBox.config.shop.SelectShop;
import net.priredex.luckyBox.events.GivePlayerLuckyBox;
import net.priredex.luckyBox.gui.playerGUIs.GiftGUI;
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

public class GiftListener implements Listener {

    /**
     * Sees every inventory click but leaves all except the gift view untouched, since it returns
     * before cancelling when the window title differs.
     */
    @EventHandler
    public static void onInventoryClickGift(InventoryClickEvent e) {
        Player player = (Player) e.getWhoClicked();
        // A click on an empty slot returns here, before the title is read, so it is never
        // cancelled.
        if (e.getInventory() == null || e.getCurrentItem() == null) return;
        String title = e.getWhoClicked().getOpenInventory().getTitle();
        // The expected title is the GUI name with prefix placeholders replaced, using the
        // player-aware replace when PluginCheck.papi() is true. It must come out the same as the
        // gift GUI's own title, or the compare below never matches.
        String name;
        if(PluginCheck.papi()) {
            name = Replace.replace(prefix, player, Util.SaveCode + SelectShop.guiName);
        } else {
            name = Replace.replace(prefix, Util.SaveCode + SelectShop.guiName);
        }
        if (!title.equals(name + " §8| §4gift")) return;
        // From here on the click is cancelled, so items cannot be taken out of the view even when
        // no product matches.
        e.setCancelled(true);
        for(ShopProducts product:SelectShop.allShopProducts) {
            // Display-only products are never sold, so they are skipped even if their item matches
            // the click.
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
                // Several products can share a material, so the display name, replaced the same
                // way as the title, picks out the product that was clicked.
                if(currentItem.getItemMeta().getDisplayName().equals(displayName)) {
                    // Either the product's own permission or luckybox.shop.bypass lets the player
                    // buy. With neither, the denial message below returns and ends the whole scan.
                    if (player.hasPermission(product.permToBuy) || player.hasPermission("luckybox.shop.bypass")) {
                        //CloseInventory
                        new BukkitRunnable() {
                            @Override
                            public void run() {
                                player.closeInventory();
                            }
                        }.runTaskLater(Main.plugin, 1);
                        boolean empty = false;
                        // The receiver is the one stored under this buyer when the gift GUI was
                        // used.
                        Player receiver = GiftGUI.GiftSendSender.get(player);
                        // Only slots below the size minus five count as room; for example, a
                        // reported size of 41 checks slots 0 to 35. A single null slot there is
                        // enough.
                        for (int i = 0; i < receiver.getInventory().getSize() - 5; i++) {
                            if (receiver.getInventory().getItem(i) == null) {
                                empty = true;
                                break;
                            }
                        }
                        // With no room, the buyer is told by title or chat. The handler then
                        // returns before any money is taken, leaving the receiver entry in place.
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
                        // Players with luckybox.buy.bypass are never charged. The others pay only
                        // here, once the receiver is known to have room.
                        if (!player.hasPermission("luckybox.buy.bypass")) {
                            if (!Vault.buy(prefix, player, product.price)) {
                                if (SelectConfig.titleNoMoney && SelectConfig.title) {
                                    send.title(player, "§5Lucky§eBox", SelectLanguage.Title_No_money);
                                } else {
                                    player.sendMessage(SelectLanguage.No_money);
                                }
                                if (SelectConfig.soundNoMoney && SelectConfig.sound) {
                                    player.playSound(player.getLocation(), SelectConfig.soundNoMoneyValue, 3, 1);
                                }
                                // A failed payment moves on to the next product rather than
                                // returning, so nothing is given for this product and the receiver
                                // entry stays stored.
                                continue;
                            }
                        }
                        // Giving comes before buyAction's log and messages. The receiver entry is
                        // removed last, so a further click finds no stored receiver unless the
                        // gift GUI sets one again.
                        GivePlayerLuckyBox.giveWB(player, product, receiver);
                        buyAction(player, product, receiver);
                        GiftGUI.GiftSendSender.remove(player);
                    } else {
                        // The product name in this message is replaced without player
                        // placeholders, unlike the name used for matching above.
                        send.player(player, SelectLanguage.NoPermissionToBuy.replace("[product]", Replace.replace(prefix, product.itemDisplayName)).replace("[perm]", product.permToBuy));
                        return;
                    }
                }
            }
        }
    }

    /**
     * Logs the gift with its price, plays the buy sound to the buyer and the gift sound to the
     * receiver, then notifies both players.
     */
    public static void buyAction(Player player, ShopProducts product, Player receiver){
        // The price text is the amount followed by the currency; for example, 250 and Coins give
        // "250 Coins". It fills the price placeholder in every message below.
        String price = product.price + " " + SelectConfig.currency;
        Log.gift(player, receiver, product, price);
        if (SelectConfig.soundBuy && SelectConfig.sound) {
            player.playSound(player.getLocation(), SelectConfig.soundBuyValue, 3, 1);
        }
        if (SelectConfig.soundGift && SelectConfig.sound) {
            receiver.playSound(receiver.getLocation(), SelectConfig.soundGiftValue, 3, 1);
        }
        // The buyer gets exactly one message: a title when titles and gift titles are on,
        // otherwise a hover message when hoverTime is on, otherwise plain chat.
        if (SelectConfig.title && SelectConfig.titleGift) {
            send.title(player, "§5Lucky§eBox", Replace.replacePrice(prefix, SelectLanguage.Title_Gift.replace("[sender]", player.getName()).replace("[player]", receiver.getName()).replace("[luckybox]", product.itemDisplayName), price));
        } else if (SelectConfig.hoverTime) {
            TimeHover.sendHoverMSG(Replace.replacePrice(prefix, SelectLanguage.gift.replace("[sender]", player.getName()).replace("[player]", receiver.getName()).replace("[luckybox]", product.itemDisplayName), price), player);
        } else {
            send.player(player, Replace.replacePrice(prefix, SelectLanguage.gift.replace("[sender]", player.getName()).replace("[player]", receiver.getName()).replace("[luckybox]", product.itemDisplayName), price));
        }
        // The receiver gets a title only when gift-received titles are on, and then the hover or
        // chat line as well; otherwise just one of those two.
        if (SelectConfig.title && SelectConfig.titleGiftReceived) {
            send.title(receiver, "§5Lucky§eBox", Replace.replacePrice(prefix, SelectLanguage.Title_GiftReceived.replace("[sender]", player.getName()).replace("[player]", receiver.getName()).replace("[luckybox]", product.itemDisplayName), price));
            if (SelectConfig.hoverTime) {
                TimeHover.sendHoverMSG(Replace.replacePrice(prefix, SelectLanguage.giftReceived.replace("[sender]", player.getName()).replace("[player]", receiver.getName()).replace("[luckybox]", product.itemDisplayName), price), receiver);
            } else {
                send.player(receiver, Replace.replacePrice(prefix, SelectLanguage.giftReceived.replace("[sender]", player.getName()).replace("[player]", receiver.getName()).replace("[luckybox]", product.itemDisplayName), price));
            }
        } else if (SelectConfig.hoverTime) {
            TimeHover.sendHoverMSG(Replace.replacePrice(prefix, SelectLanguage.giftReceived.replace("[sender]", player.getName()).replace("[player]", receiver.getName()).replace("[luckybox]", product.itemDisplayName), price), receiver);
        } else {
            send.player(receiver, Replace.replacePrice(prefix, SelectLanguage.giftReceived.replace("[sender]", player.getName()).replace("[player]", receiver.getName()).replace("[luckybox]", product.itemDisplayName), price));
        }
    }
}
