/*
 * Rebuilds the in-memory registry of lucky boxes from the .yml files in the plugin's LuckyBoxes
 * folder. onSelect empties both static collections, then reads each file's settings and its Items
 * section into LuckyBoxItem objects. It wraps them in a LuckyBoxes object named after the file and
 * adds that same object to both the map and the list, which other code reads through the public
 * static fields.
 */
package net.priredex.luckyBox.config.boxes;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import net.priredex.luckyBox.objects.luckyBoxes.LuckyBoxItem;
import net.priredex.luckyBox.objects.luckyBoxes.LuckyBoxes;
import net.priredex.luckyBox.system.Main;

import org.bukkit.configuration.file.YamlConfiguration;

public class SelectLuckyBoxes {
    /**
     * Maps the box name (the file name minus .yml) to its box, so a file named gold.yml is found
     * under "gold".
     */
    public static HashMap<String, LuckyBoxes> luckyBoxHashMap = new HashMap<String, LuckyBoxes>();
    /**
     * Holds the same objects as the map, in directory-listing order.
     */
    public static ArrayList<LuckyBoxes> allLuckyBoxesObj = new ArrayList<LuckyBoxes>();

    public static void onSelect(){

        // Clearing first makes a repeated call a full reload, so boxes whose files were deleted
        // disappear instead of lingering from the previous run.
        luckyBoxHashMap.clear();
        allLuckyBoxesObj.clear();

        File dir = new File(Main.getPath() + "/LuckyBoxes/");
        File[] fileArray = dir.listFiles();
        for(File config : fileArray){
            //Select only the YMLs
            if(config.getName().endsWith(".yml")) {
                YamlConfiguration yamlConfiguration = YamlConfiguration.loadConfiguration(config);

                String Type = yamlConfiguration.getString("Type");
                // Bukkit's getBoolean and getInt return false and 0 for missing keys, so absent
                // flags read as off and an absent ItemAmount reads as 0.
                Boolean Chest_DropByBreak = yamlConfiguration.getBoolean("Chest.DropByBreak");
                Boolean Chest_RemoveInCreativemode = yamlConfiguration.getBoolean("Chest.RemoveInCreativemode");
                Boolean UseItem_RemoveByUse = yamlConfiguration.getBoolean("UseItem.RemoveByUse");
                // Normalizes the material name; for example, "gold.block" becomes "GOLD_BLOCK".
                String UseItem_Material = yamlConfiguration.getString("UseItem.Item.Material").toUpperCase().replace(".", "_");
                Boolean UseItem_Base64Enable = yamlConfiguration.getBoolean("UseItem.Item.Base64.Enable");
                String UseItem_Base64Value = yamlConfiguration.getString("UseItem.Item.Base64.Base64Value");
                String LuckyBox_DisplayName = yamlConfiguration.getString("LuckyBox.DisplayName");
                Integer LuckyBox_ItemAmount = yamlConfiguration.getInt("LuckyBox.ItemAmount");
                ArrayList<LuckyBoxItem> items = new ArrayList<LuckyBoxItem>();
                // getKeys(false) yields only the direct children of Items, one key per reward, and
                // not their nested Item fields.
                for (String  key : yamlConfiguration.getConfigurationSection("Items").getKeys(false)) {

                    // getItemStack rebuilds the stack from the Items.<key>.Item subtree, the same
                    // path that CreateItems.Item writes to.
                    LuckyBoxItem item = new LuckyBoxItem(
                            key,
                            yamlConfiguration.getInt("Items." + key + ".Probability"),
                            yamlConfiguration.getItemStack("Items." + key + ".Item")
                    );
                    items.add(item);
                }


                LuckyBoxes luckyBox = new LuckyBoxes(
                        config.getName().replace(".yml", ""),
                        Type,
                        Chest_DropByBreak,
                        Chest_RemoveInCreativemode,
                        UseItem_RemoveByUse,
                        UseItem_Material,
                        UseItem_Base64Enable,
                        UseItem_Base64Value,
                        LuckyBox_DisplayName,
                        LuckyBox_ItemAmount,
                        items
                );

                luckyBoxHashMap.put(config.getName().replace(".yml", ""), luckyBox);
                allLuckyBoxesObj.add(luckyBox);
            }
        }

    }
}
