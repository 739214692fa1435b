/*
 * Handles clicks in the LuckyBox shop window and turns a click on a product into a purchase. The
 * window is recognised by comparing its title with the configured shop name after placeholder
 * replacement. The code then walks SelectShop.allShopProducts for a product whose item type and
 * rendered display name match the clicked item. A matched product is checked in order against buy
 * permission, free inventory space and payment before GivePlayerLuckyBox hands the box over and
 * buyAction reports the sale. Names are rendered with the same Replace calls as
 * GUIBuilder.buildItem, so both sides must stay in step for any click to match.
 */
package net.priredex.luckyBox.events.shop;

import net.priredex.lib.Spigot.Lib.messages.send;
import net.priredex.lib.Spigot.Lib.plugins.PluginCheck;
import net.priredex.lib.Spigot.Lib.replace.Replace;
import net.priredex.lib.Spigot.Lib.vault.Vault;
import net.priredex.luckyBox.Util;
import net.priredex.luckyBox.config.config.SelectConfig;
import net.priredex.luckyBox.config.languages.SelectLanguage;
import net.priredex.luckyBox.config.shop.SelectShop;
import net.priredex.luckyBox.events.GivePlayerLuckyBox;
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

/**
 * Handles clicks in the LuckyBox shop inventory. It finds the product behind the clicked item,
 * checks permission and free space, charges for it, then hands the box over.
 */
public class ShopListener implements Listener {

    @EventHandler
    public void onInventoryClick(InventoryClickEvent e) {
        Player player = (Player) e.getWhoClicked();
        String title = e.getWhoClicked().getOpenInventory().getTitle();
        String name;
        // When PluginCheck.papi() is true the player is passed so that player-specific
        // placeholders resolve. The title must be built exactly as it was when the shop was
        // opened, or the equality check below never matches.
        if (PluginCheck.papi()) {
            name = Replace.replace(Main.prefix, player, Util.SaveCode + SelectShop.guiName);
        } else {
            name = Replace.replace(Main.prefix, Util.SaveCode + SelectShop.guiName);
        }
        // Clicks in any other inventory return here, so they are never cancelled by this listener.
        if (!title.equals(name)) return;


        // This check runs before setCancelled, so a click that has no current item is left
        // uncancelled.
        if (e.getInventory() == null || e.getCurrentItem() == null) return;
        // From here on, every click in the shop window is cancelled, whether or not a product
        // matches, so items cannot be taken out of it.
        e.setCancelled(true);
        for (ShopProducts product : SelectShop.allShopProducts) {
            // Products flagged displayItem are skipped, so clicking them never starts a purchase.
            if (product.displayItem) continue;
            ItemStack currentItem = e.getCurrentItem();
            // Base64 products are built on Main.Head, so for them only the head's type can be
            // compared. Material.valueOf throws IllegalArgumentException for a name that is not a
            // Material constant. The type test only narrows the candidates; the display name below
            // decides.
            if (product.itemBase64 ? currentItem.getType() == Main.Head.getType() : currentItem.getType() == Material.valueOf(product.itemMaterial)) {
                String displayName;
                if (PluginCheck.papi()) {
                    displayName = Replace.replace(Main.prefix, player, product.itemDisplayName);
                } else {
                    displayName = Replace.replace(Main.prefix, product.itemDisplayName);

                }
                // Products that share a material are told apart here. For example, two CHEST
                // products differ only by their rendered display name.
                if (currentItem.getItemMeta().getDisplayName().equals(displayName)) {

                    // Closing is scheduled one tick later rather than done directly, because
                    // Bukkit does not support closing an inventory from inside its own click
                    // event.
                    new BukkitRunnable() {

                        public void run() {
                            player.closeInventory();
                        }
                    }.runTaskLater(Main.plugin, 1);

                    // Either the product's own permission or luckybox.shop.bypass allows the
                    // purchase.
                    if (player.hasPermission(product.permToBuy) || player.hasPermission("luckybox.shop.bypass")) {
                        boolean empty = false;
                        // The last five slots of the player inventory are left out of the scan.
                        // One empty slot is enough to continue, and the loop stops at the first
                        // one it finds.
                        for (int i = 0; i < player.getInventory().getSize() - 5; i++) {
                            if (player.getInventory().getItem(i) == null) {
                                empty = true;
                                break;
                            }
                        }
                        if (empty) {
                            // Holders of luckybox.buy.bypass skip payment. Otherwise the money is
                            // taken here, after the buy-permission and free-space checks above.
                            if (player.hasPermission("luckybox.buy.bypass") || Vault.buy(Main.prefix, player, product.price)) {
                                GivePlayerLuckyBox.giveWB(player, product, player);
                                // buyAction runs only after the box has been given, so the log
                                // entry and the message follow a completed hand-over.
                                buyAction(player, product);
                            } else {
                                // A title appears only when both the global title flag and the
                                // no-money flag are set. Otherwise a chat message is sent.
                                if (SelectConfig.titleNoMoney && SelectConfig.title) {
                                    send.title(player, "§5Lucky§eBox", SelectLanguage.Title_No_money);
                                } else {
                                    player.sendMessage(SelectLanguage.No_money);
                                }
                                if (SelectConfig.soundNoMoney && SelectConfig.sound) {
                                    player.playSound(player.getLocation(), SelectConfig.soundNoMoneyValue, 3, 1);
                                }
                            }
                        } else {
                            e.setCancelled(true);
                            new BukkitRunnable() {
                                public void run() {
                                    player.closeInventory();
                                }
                            }.runTaskLater(Main.plugin, 1);
                            if (SelectConfig.titleNoInventorySpace && SelectConfig.title) {
                                send.title(player, "§5Lucky§eBox", SelectLanguage.Title_NoInventorySpace, 10, 70, 20);
                            } else {

                                player.sendMessage(SelectLanguage.NoInventorySpace);
                            }
                            if (SelectConfig.soundNoInventorySpace && SelectConfig.sound) {
                                player.playSound(player.getLocation(), SelectConfig.soundNoInventorySpaceValue,
                                        3, 1);
                            }
                            // After the no-space feedback, the break stops the product loop so no
                            // further product is tried.
                            break;
                        }
                    } else {
                        // The [product] placeholder gets the display name rendered without the
                        // player, and [perm] gets the required permission.
                        send.player(player, SelectLanguage.NoPermissionToBuy.replace("[product]",
                                Replace.replace(Main.prefix, product.itemDisplayName)).replace("[perm]", product.permToBuy));
                        break;
                    }
                }
            }
        }
    }

    /**
     * Logs the sale, then chooses one feedback channel. A title wins when both title flags are
     * set; otherwise hoverTime chooses between TimeHover and a plain chat message. In each channel
     * the Bypass texts are used for holders of luckybox.buy.bypass. Being public static, it can be
     * called without a listener instance.
     */
    public static void buyAction(Player player, ShopProducts product) {
        // Builds the price text, for example price 100 with currency "Coins" gives "100 Coins",
        // which Log.shop and replacePrice receive.
        String price = product.price + " " + SelectConfig.currency;
        Log.shop(player, product, price);
        if (SelectConfig.title && SelectConfig.titleBuy) {
            // The wording is chosen by luckybox.buy.bypass, the permission that skips payment in
            // the listener.
            if (player.hasPermission("luckybox.buy.bypass")) {
                send.title(player, "§5Lucky§eBox", Replace.replacePrice(Main.prefix,
                        SelectLanguage.Title_Bypass, price));
            } else {
                send.title(player, "§5Lucky§eBox", Replace.replacePrice(Main.prefix,
                        SelectLanguage.Title_Buy.replace("[luckybox]", product.itemDisplayName), price));
            }
        } else {
            if (SelectConfig.hoverTime) {
                if (player.hasPermission("luckybox.buy.bypass")) {
                    TimeHover.sendHoverMSG(Replace.replacePrice(Main.prefix,
                            SelectLanguage.Bypass.replace("[luckybox]", product.itemDisplayName), price), player);
                } else {
                    TimeHover.sendHoverMSG(Replace.replacePrice(Main.prefix,
                            SelectLanguage.Buy_msg.replace("[luckybox]", product.itemDisplayName), price), player);
                }
            } else {
                if (player.hasPermission("luckybox.buy.bypass")) {
                    send.player(player, Replace.replacePrice(Main.prefix,
                            SelectLanguage.Bypass.replace("[luckybox]", product.itemDisplayName), price));
                } else {
                    send.player(player, Replace.replacePrice(Main.prefix,
                            SelectLanguage.Buy_msg.replace("[luckybox]", product.itemDisplayName), price));
                }
            }
        }
        // The buy sound plays only when both the global sound flag and soundBuy are set, whatever
        // channel showed the message.
        if (SelectConfig.soundBuy && SelectConfig.sound) {
            player.playSound(player.getLocation(), SelectConfig.soundBuyValue, 3, 1);
        }
    }

}
