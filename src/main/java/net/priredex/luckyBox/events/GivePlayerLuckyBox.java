package net.priredex.luckyBox.events;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.properties.Property;

import de.tr7zw.nbtapi.NBTItem;

import java.lang.reflect.Field;
import java.util.UUID;

import net.priredex.lib.Spigot.Lib.messages.send;
import net.priredex.lib.Spigot.Lib.replace.Replace;
import net.priredex.luckyBox.config.boxes.SelectLuckyBoxes;
import net.priredex.luckyBox.config.config.SelectConfig;
import net.priredex.luckyBox.config.languages.SelectLanguage;
import net.priredex.luckyBox.objects.ShopProducts;
import net.priredex.luckyBox.objects.luckyBoxes.LuckyBoxes;
import net.priredex.luckyBox.system.Main;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

/**
 * Puts LuckyBox items into inventories. The item carries the NBT key wbs_chest_<name> or
 * wbs_useitem_<name> (name in lower case) that the box listeners look for.
 */
public class GivePlayerLuckyBox {

    /**
     * Gives the product's itemAmount boxes; the callers check the space and send the messages.
     */
    public static void giveWB(Player player, ShopProducts product, Player receiver) {
        ItemStack item = luckyBoxItem(SelectLuckyBoxes.luckyBoxHashMap.get(product.luckyBox));
        item.setAmount(product.itemAmount);
        receiver.getInventory().addItem(item);
    }

    /**
     * Console /luckybox give.
     */
    public static void consoleGiveWB(CommandSender sender, String luckyBox, Player player, Integer amount) {
        give(sender, sender.getName(), luckyBox, player, amount);
    }

    /**
     * LuckyBoxAPI: the console is told in place of the named sender.
     */
    public static void apiGiveWB(String senderName, String luckyBox, Player player, Integer amount) {
        give(Bukkit.getConsoleSender(), senderName, luckyBox, player, amount);
    }

    private static void give(CommandSender sender, String senderName, String luckyBox, Player player, Integer amount) {
        LuckyBoxes wb = SelectLuckyBoxes.luckyBoxHashMap.get(luckyBox);
        if (wb == null) {
            send.sender(sender, Main.prefix + " §4The LuckyBox §6" + luckyBox + " §4does not exist!");
            return;
        }
        // As in the listeners, only slots 0 to 35 count as free space.
        boolean empty = false;
        for (int i = 0; i < player.getInventory().getSize() - 5; i++) {
            if (player.getInventory().getItem(i) == null) {
                empty = true;
                break;
            }
        }
        if (!empty) {
            send.sender(sender, SelectLanguage.PlayerNoInventorySpace.replace("[player]", player.getName()));
            return;
        }
        ItemStack item = luckyBoxItem(wb);
        item.setAmount(amount);
        player.getInventory().addItem(item);

        send.sender(sender, fill(SelectLanguage.give, senderName, player, wb));
        if (SelectConfig.title && SelectConfig.titleGiveReceived) {
            send.title(player, "§5Lucky§eBox", fill(SelectLanguage.Title_GiveReceived, senderName, player, wb));
        }
        send.player(player, fill(SelectLanguage.giveReceived, senderName, player, wb));
        if (SelectConfig.soundGive && SelectConfig.sound) {
            player.playSound(player.getLocation(), SelectConfig.soundGiveValue, 3, 1);
        }
    }

    /**
     * The text with [sender], [player] and [luckybox] filled in.
     */
    private static String fill(String text, String senderName, Player player, LuckyBoxes wb) {
        return Replace.replace(Main.prefix, text.replace("[sender]", senderName).replace("[player]", player.getName()).replace("[luckybox]", wb.luckyBoxName));
    }

    /**
     * A CHEST for a Chest box, else the use item (the textured head when base64 is on), named with
     * the box's display name and tagged with its key.
     */
    private static ItemStack luckyBoxItem(LuckyBoxes wb) {
        ItemStack item;
        String key;
        if (wb.type.equalsIgnoreCase("chest")) {
            item = new ItemStack(Material.CHEST);
            key = "wbs_chest_";
        } else {
            key = "wbs_useitem_";
            if (wb.useItemBase64) {
                item = new ItemStack(Main.Head);
                SkullMeta skullMeta = (SkullMeta) item.getItemMeta();
                GameProfile profile = new GameProfile(UUID.randomUUID(), "");
                profile.getProperties().put("textures", new Property("textures", wb.useItemBase64Value));
                try {
                    Field profileField = skullMeta.getClass().getDeclaredField("profile");
                    profileField.setAccessible(true);
                    profileField.set(skullMeta, profile);
                } catch (IllegalArgumentException | IllegalAccessException | NoSuchFieldException | SecurityException e) {
                    e.printStackTrace();
                }
                item.setItemMeta(skullMeta);
            } else {
                item = new ItemStack(Material.valueOf(wb.useItemMaterial));
            }
        }
        ItemMeta itemMeta = item.getItemMeta();
        itemMeta.setDisplayName(Replace.replace(Main.prefix, wb.luckyBoxName));
        item.setItemMeta(itemMeta);
        NBTItem nbti = new NBTItem(item);
        nbti.setBoolean(key + wb.name.toLowerCase(), true);
        return nbti.getItem();
    }
}
