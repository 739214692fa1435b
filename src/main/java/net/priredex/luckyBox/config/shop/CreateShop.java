/*
 * Builds the default shop.yml. It loads whatever the file holds, sets the GUI settings and six
 * products through Config.set, then saves the result. Load calls shopCreate only while shop.yml is
 * missing, and SelectShop reads the same keys right after. In the 3-line (27-slot) GUI, slots 11,
 * 13 and 15 are in the middle row and 20, 22 and 24 in the bottom row.
 */
package net.priredex.luckyBox.config.shop;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

import net.priredex.lib.Spigot.Lib.messages.send;
import net.priredex.lib.Spigot.Lib.minecraftVersion.MCVersion;
import net.priredex.lib.Spigot.Lib.yamlConfiguration.Config;
import net.priredex.luckyBox.gui.GUIBuilder;
import net.priredex.luckyBox.system.Main;

import org.bukkit.configuration.file.YamlConfiguration;

public class CreateShop {

    /**
     * Writes the default shop.yml: the GUI and one product for each of the six default boxes.
     * Values already in the file are kept.
     */
    public static void shopCreate() {
        // YamlConfiguration.loadConfiguration returns an empty configuration when the file does
        // not exist yet, so the first run starts from nothing.
        File file = new File(Main.getPath(), "shop.yml");
        YamlConfiguration yamlConfiguration = YamlConfiguration.loadConfiguration(file);

        Config.set("Shop.GUIName", "[prefix] &6Shop", yamlConfiguration);
        Config.set("Shop.Lines", 3, yamlConfiguration);
        Config.set("Shop.FillItem.Enable", true, yamlConfiguration);
        // Before 1.13 the fill pane is a colour number, later a material name (see GUIBuilder.fillItem).
        Config.set("Shop.FillItem.Material", GUIBuilder.legacy() ? "15" : "BLACK_STAINED_GLASS_PANE", yamlConfiguration);

        // The use item of the default UseItem boxes, as CreateLuckyBoxes chooses it.
        String useItem = MCVersion.minecraft1_17 ? "BUNDLE" : "PAPER";
        // The first argument is both the product's key under Products and the name of the LuckyBox
        // it sells. The three sizes cost 100, 250 and 500.
        product("chestSmall", 11, "CHEST", "&5Lucky&eBox&7: &9small &8(&6Chest&8)", 100, yamlConfiguration);
        product("chestMedium", 13, "CHEST", "&5Lucky&eBox&7: &9medium &8(&6Chest&8)", 250, yamlConfiguration);
        product("chestLarge", 15, "CHEST", "&5Lucky&eBox&7: &9large &8(&6Chest&8)", 500, yamlConfiguration);
        product("itemSmall", 20, useItem, "&5Lucky&eBox&7: &9small &8(&6Item&8)", 100, yamlConfiguration);
        product("itemMedium", 22, useItem, "&5Lucky&eBox&7: &9medium &8(&6Item&8)", 250, yamlConfiguration);
        product("itemLarge", 24, useItem, "&5Lucky&eBox&7: &9large &8(&6Item&8)", 500, yamlConfiguration);

        // If saving fails, the stack trace is printed and the console message below is skipped.
        try {
            yamlConfiguration.save(file);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        send.console(Main.prefix + " §2shop.yml was created.");
    }

    /**
     * Writes one product under Products.<luckyBox> with an amount of 1 per purchase. The box name
     * also forms the see permission in lower case, e.g. chestSmall gives luckybox.see.chestsmall.
     * The lore keeps the literal [price] placeholder text.
     */
    private static void product(String luckyBox, Integer slot, String material, String displayName, Integer price, YamlConfiguration yamlConfiguration) {
        String path = "Products." + luckyBox;
        Config.set(path + ".LuckyBox", luckyBox, yamlConfiguration);
        Config.set(path + ".DisplayItem", false, yamlConfiguration);
        Config.set(path + ".Slot", slot, yamlConfiguration);
        Config.set(path + ".Amount", 1, yamlConfiguration);
        Config.set(path + ".Item.Material", material, yamlConfiguration);
        Config.set(path + ".Item.Base64.Enable", false, yamlConfiguration);
        Config.set(path + ".Item.Base64.Base64Value", "", yamlConfiguration);
        Config.set(path + ".Item.DisplayName", displayName, yamlConfiguration);
        Config.set(path + ".Item.Lore", Arrays.asList("&8-------------", "&7Price: &6[price]"), yamlConfiguration);
        Config.set(path + ".Price", price, yamlConfiguration);
        Config.set(path + ".Permission.Buy", "luckybox.buy", yamlConfiguration);
        Config.set(path + ".Permission.SeeNeeded", false, yamlConfiguration);
        Config.set(path + ".Permission.See", "luckybox.see." + luckyBox.toLowerCase(), yamlConfiguration);
    }
}
