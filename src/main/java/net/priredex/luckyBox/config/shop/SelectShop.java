/*
 * Loads shop.yml into public static fields that other classes read: the GUI name, line count, fill
 * setting and one ShopProducts per key under Products. onSelect replaces all of this on every
 * Load.loadReload. It must run after CreateShop has had its chance to write the file.
 */
package net.priredex.luckyBox.config.shop;

import java.io.File;
import java.util.ArrayList;

import net.priredex.luckyBox.objects.ShopProducts;
import net.priredex.luckyBox.system.Main;

import org.bukkit.configuration.file.YamlConfiguration;

/**
 * Static holder for shop.yml: the GUI settings and the products in file order.
 */
public class SelectShop {

    public static String guiName;
    public static Integer lines;
    public static Boolean fillItem;
    public static String fillItemMaterial;
    public static ArrayList<ShopProducts> allShopProducts = new ArrayList<ShopProducts>();

    public static void onSelect() {
        File file = new File(Main.getPath(), "shop.yml");
        YamlConfiguration yamlConfiguration = YamlConfiguration.loadConfiguration(file);

        guiName = yamlConfiguration.getString("Shop.GUIName");
        // Bukkit's getters fall back to 0, false or null when a key is absent. So a shop.yml
        // without Shop.Lines yields 0 lines rather than an error.
        lines = yamlConfiguration.getInt("Shop.Lines");
        fillItem = yamlConfiguration.getBoolean("Shop.FillItem.Enable");
        fillItemMaterial = yamlConfiguration.getString("Shop.FillItem.Material");

        // Cleared first so a reload replaces the products instead of appending a second copy of
        // each.
        allShopProducts.clear();
        // getKeys(false) returns only the direct children of Products, i.e. the product keys such
        // as chestSmall, not nested paths like chestSmall.Item.
        for (String key : yamlConfiguration.getConfigurationSection("Products").getKeys(false)) {
            // For the key chestSmall, this gives paths like Products.chestSmall.Price.
            String path = "Products." + key;
            allShopProducts.add(new ShopProducts(
                    yamlConfiguration.getString(path + ".LuckyBox"),
                    yamlConfiguration.getBoolean(path + ".DisplayItem"),
                    yamlConfiguration.getInt(path + ".Slot"),
                    yamlConfiguration.getInt(path + ".Amount"),
                    // The listeners call Material.valueOf on it as it is, e.g. "chest" becomes CHEST.
                    // A base64 product may leave it out.
                    yamlConfiguration.getString(path + ".Item.Material", "").toUpperCase().replace(".", "_"),
                    yamlConfiguration.getBoolean(path + ".Item.Base64.Enable"),
                    yamlConfiguration.getString(path + ".Item.Base64.Base64Value"),
                    yamlConfiguration.getString(path + ".Item.DisplayName"),
                    yamlConfiguration.getStringList(path + ".Item.Lore"),
                    yamlConfiguration.getDouble(path + ".Price"),
                    yamlConfiguration.getString(path + ".Permission.Buy"),
                    yamlConfiguration.getBoolean(path + ".Permission.SeeNeeded"),
                    yamlConfiguration.getString(path + ".Permission.See")
            ));
        }
    }
}
