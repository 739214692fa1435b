/*
 * Builds inventory menus: the shop window from the SelectShop products, and the pieces of settings
 * pages, such as textured heads, navigation heads and filler panes. Custom head textures are
 * applied by putting a GameProfile that carries a "textures" property into the SkullMeta's private
 * profile field through reflection. If that fails, the stack trace is printed and the head keeps
 * its default look. MCVersion flags choose between pre-1.13 data-value glass panes and the later
 * material names. buildGUI places the filler before the products, so product items overwrite
 * filler slots.
 */
package net.priredex.luckyBox.gui;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.properties.Property;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.priredex.lib.Spigot.Lib.minecraftVersion.MCVersion;
import net.priredex.lib.Spigot.Lib.plugins.PluginCheck;
import net.priredex.lib.Spigot.Lib.replace.Replace;
import net.priredex.luckyBox.config.config.SelectConfig;
import net.priredex.luckyBox.config.languages.SelectLanguage;
import net.priredex.luckyBox.config.shop.SelectShop;
import net.priredex.luckyBox.objects.ShopProducts;
import net.priredex.luckyBox.system.Main;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class GUIBuilder {
    /**
     * Read once, when the class is initialised, so a later change to Main.prefix is not seen here.
     */
    private static String prefix = Main.prefix;

    /**
     * @apiNote Builds the GUI
     */
    public static void buildGUI(Player player, Inventory inventory) {
        // Filling comes first so that the products placed below replace the panes in their slots.
        if (SelectShop.fillItem) {
            fillItem(SelectShop.fillItemMaterial, SelectShop.lines, inventory);
        }
        for (ShopProducts product : SelectShop.allShopProducts) {
            // Products without permToSeeNeeded are shown to every player; the rest appear only to
            // holders of permToSee.
            if (product.permToSeeNeeded) {
                if (player.hasPermission(product.permToSee)) {
                    buildItem(product, inventory, player);

                }
            } else {
                buildItem(product, inventory, player);
            }
        }
        // The inventory is opened only after every item is placed, so the player never sees it
        // half built.
        player.openInventory(inventory);

    }

    /**
     * @apiNote Set fillItem
     */
    public static void fillItem(String item, Integer lines, Inventory inventory) {
        ItemStack glass;
        // On 1.8 to 1.12, item is parsed as a short data value of STAINED_GLASS_PANE, for example
        // "15"; Short.valueOf throws NumberFormatException if it is not numeric. On later versions
        // it is a material name, so "black.stained.glass.pane" becomes BLACK_STAINED_GLASS_PANE.
        if (MCVersion.minecraft1_8 || MCVersion.minecraft1_9 || MCVersion.minecraft1_10 || MCVersion.minecraft1_11 || MCVersion.minecraft1_12) {
            glass = new ItemStack(Material.valueOf("STAINED_GLASS_PANE"), 1, Short.valueOf(item));
        } else {
            glass = new ItemStack(Material.valueOf(item.toUpperCase().replace(".", "_")));
        }
        ItemMeta itemMetaglass = glass.getItemMeta();
        glass.setItemMeta(itemMetaglass);
        glass.setAmount(1);
        // Covers the first 9 × lines slots: lines = 3 fills slots 0 to 26.
        for (int i = 0; i < (9 * lines); i++) {
            inventory.setItem(i, glass);
        }
    }

    /**
     * @apiNote Builds a Item
     */
    public static void buildItem(ShopProducts product, Inventory inventory, Player player) {
        ItemStack item;
        if (product.itemBase64) {
            item = new ItemStack(Main.Head);
            SkullMeta itemMeta = (SkullMeta) item.getItemMeta();
            // The random UUID and the empty name only give the profile an identity; the texture
            // property alone decides the look.
            GameProfile profile = new GameProfile(UUID.randomUUID(), "");
            profile.getProperties().put("textures", new Property("textures", product.itemBase64Value));
            Field profileField = null;
            try {
                // "profile" is looked up on the runtime class of the meta implementation, so the
                // lookup depends on the server's meta class having a field of that name.
                profileField = itemMeta.getClass().getDeclaredField("profile");
                profileField.setAccessible(true);
                profileField.set(itemMeta, profile);
            } catch (IllegalArgumentException | IllegalAccessException | NoSuchFieldException | SecurityException e) {
                e.printStackTrace();
            }
        } else {

            // Config names are normalised, so "diamond.block" becomes DIAMOND_BLOCK before
            // Material.valueOf.
            item = new ItemStack(Material.valueOf(product.itemMaterial.toUpperCase().replace(".", "_")));
        }
        ItemMeta itemMeta = item.getItemMeta();
        // The display name is rendered the same way ShopListener renders it when it compares
        // against the clicked item.
        if (PluginCheck.papi()) {
            itemMeta.setDisplayName(Replace.replace(prefix, player, product.itemDisplayName));
            // Lore gets the price text, for example "100 Coins", through replacePrice.
            itemMeta.setLore(Replace.replacePrice(prefix, player, product.itemLore, product.price + " " + SelectConfig.currency));
        } else {
            itemMeta.setDisplayName(Replace.replace(prefix, product.itemDisplayName));
            itemMeta.setLore(Replace.replacePrice(prefix, product.itemLore, product.price + " " + SelectConfig.currency));
        }
        item.setItemMeta(itemMeta);
        item.setAmount(product.itemAmount);
        // Each product goes to its configured slot, overwriting filler or any earlier product in
        // the same slot.
        inventory.setItem(product.slot, item);
    }

    /**
     * @apiNote Creates Back head
     */
    public static void settingsBack(Inventory inventory, Integer slot) {
        // Delegates to base64 with a fixed texture value and the language's back label.
        base64("eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvODY0Zjc3OWE4ZTNmZmEyMzExNDNmYTY5Yjk2YjE0ZWUzNWMxNmQ2NjllMTljNzVmZDFhN2RhNGJmMzA2YyJ9fX0=", SelectLanguage.settingGuiGlobalBackDisplayName, inventory, slot);

    }

    /**
     * @apiNote Creates Previous page head
     */
    public static void settingsPrevious(Inventory inventory, Integer slot) {
        base64("eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvMzdhZWU5YTc1YmYwZGY3ODk3MTgzMDE1Y2NhMGIyYTdkNzU1YzYzMzg4ZmYwMTc1MmQ1ZjQ0MTlmYzY0NSJ9fX0=", SelectLanguage.settingGuiGlobalPreviousPageDisplayName, inventory, slot);
    }

    /**
     * @apiNote Creates Next page head
     */
    public static void settingsNext(Inventory inventory, Integer slot) {
        base64("eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvNjgyYWQxYjljYjRkZDIxMjU5YzBkNzVhYTMxNWZmMzg5YzNjZWY3NTJiZTM5NDkzMzgxNjRiYWM4NGE5NmUifX19", SelectLanguage.settingGuiGlobalNextPageDisplayName, inventory, slot);
    }

    /**
     * @apiNote Base Item
     */
    public static void settingsBuildItem(ItemStack item, String displayName, List lore, Inventory inventory, Integer slot, Boolean enabled, String value, Boolean typeIsChest, String type) {
        // Lore placeholders are chosen by precedence: a non-null enabled wins, then typeIsChest,
        // then value. With enabled true, [value] becomes "§2true" and [setTo] becomes "§4false".
        // With typeIsChest false, [setTo] becomes "§4Chest" and [value] becomes "§2" plus type.
        ItemMeta itemMeta = item.getItemMeta();
        itemMeta.setDisplayName(displayName);
        List<String> output = new ArrayList<>();
        List<String> list = lore;
        for (String msg : list) {
            if (enabled != null) {
                if (enabled) {
                    output.add(msg.replace("[setTo]", "§4false")
                            .replace("[value]", "§2true"));
                } else {
                    output.add(msg.replace("[setTo]", "§2true")
                            .replace("[value]", "§4false"));
                }
            } else {
                if (typeIsChest != null) {
                    if (typeIsChest) {
                        output.add(msg.replace("[setTo]", "§4UseItem")
                                .replace("[value]", "§2" + type));
                    } else {
                        output.add(msg.replace("[setTo]", "§4Chest")
                                .replace("[value]", "§2" + type));
                    }
                } else {
                    if (value != null) {
                        output.add(msg.replace("[value]", "§6" + value));
                    } else {
                        // When enabled, typeIsChest and value are all null, the lore becomes the
                        // given list itself, so no placeholders are replaced.
                        output = list;
                    }
                }
            }
        }
        itemMeta.setLore(output);
        item.setItemMeta(itemMeta);
        item.setAmount(1);
        inventory.setItem(slot, item);
    }

    /**
     * @apiNote Base Item
     */
    public static void settingsBuildItem(String base64Value, String displayName, List lore, Inventory inventory, Integer slot, Boolean enabled) {
        // Same reflective texture step as buildItem. Unlike the ItemStack overload, the lore is
        // set as given, without placeholder replacement.
        ItemStack item = new ItemStack(Main.Head);
        SkullMeta itemMeta = (SkullMeta) item.getItemMeta();
        GameProfile profile = new GameProfile(UUID.randomUUID(), "");
        profile.getProperties().put("textures", new Property("textures", base64Value));
        Field profileField = null;
        try {
            profileField = itemMeta.getClass().getDeclaredField("profile");
            profileField.setAccessible(true);
            profileField.set(itemMeta, profile);
        } catch (IllegalArgumentException | IllegalAccessException | NoSuchFieldException | SecurityException e) {
            e.printStackTrace();
        }
        itemMeta.setDisplayName(displayName);
        itemMeta.setLore(lore);
        item.setItemMeta(itemMeta);
        item.setAmount(1);


        inventory.setItem(slot, item);
    }


    /**
     * @apiNote Fills the bottom row (slots 45-53) with black glass panes
     */
    public static void fillItemPage(Inventory inventory) {
        ItemStack glass;
        // Legacy versions use data value 15 on STAINED_GLASS_PANE; later versions use the named
        // material.
        if (MCVersion.minecraft1_8 || MCVersion.minecraft1_9 || MCVersion.minecraft1_10 || MCVersion.minecraft1_11 || MCVersion.minecraft1_12) {
            glass = new ItemStack(Material.valueOf("STAINED_GLASS_PANE"), 1, (short) 15);
        } else {
            glass = new ItemStack(Material.valueOf("BLACK_STAINED_GLASS_PANE"));
        }
        ItemMeta itemMetaglass = glass.getItemMeta();
        glass.setItemMeta(itemMetaglass);
        glass.setAmount(1);
        for (int i = 45; i < 54; i++) {
            inventory.setItem(i, glass);
        }
    }

    /**
     * @apiNote Places a head with the given Base64 texture
     */
    private static void base64(String base64Value, String displayName, Inventory inventory, Integer slot) {
        // Same texture step as the other head builders, but the head gets only a display name and
        // no lore.
        ItemStack item = new ItemStack(Main.Head);
        SkullMeta itemMeta = (SkullMeta) item.getItemMeta();
        GameProfile profile = new GameProfile(UUID.randomUUID(), "");
        profile.getProperties().put("textures", new Property("textures", base64Value));
        Field profileField = null;
        try {
            profileField = itemMeta.getClass().getDeclaredField("profile");
            profileField.setAccessible(true);
            profileField.set(itemMeta, profile);
        } catch (IllegalArgumentException | IllegalAccessException | NoSuchFieldException | SecurityException e) {
            e.printStackTrace();
        }
        itemMeta.setDisplayName(displayName);
        item.setItemMeta(itemMeta);
        item.setAmount(1);
        inventory.setItem(slot, item);
    }

    /**
     * @apiNote checks if the MC version is older than 1.13
     */
    public static Boolean legacy() {
        // True for the same 1.8 to 1.12 flags that fillItem and fillItemPage test inline.
        if (MCVersion.minecraft1_8 || MCVersion.minecraft1_9 || MCVersion.minecraft1_10 || MCVersion.minecraft1_11 || MCVersion.minecraft1_12) {
            return true;
        } else {
            return false;
        }
    }
}
