/*
 * Writes lucky-box reward entries into an in-memory YamlConfiguration under the path Items.<key>.
 * createItem stores a probability and a whole ItemStack there. Each protected helper builds one
 * path from the key and hands one value to Config.set, except Item, which calls
 * YamlConfiguration.set directly. The V, Type, Damage and meta helpers target fields inside the
 * Items.<key>.Item subtree that the ItemStack occupies. No file is passed in, so saving is left to
 * the caller.
 */
package net.priredex.luckyBox.config.boxes;

import java.util.List;

import net.priredex.lib.Spigot.Lib.yamlConfiguration.Config;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.inventory.ItemStack;

public class CreateItems {

    protected static void Probability(String key, Integer  probability, YamlConfiguration yamlConfiguration){
        Config.set("Items." + key + ".Probability", probability, yamlConfiguration);
    }

    protected static void Item(String key, ItemStack itemStack, YamlConfiguration yamlConfiguration){
        yamlConfiguration.set("Items." + key + ".Item", itemStack);
    }

    protected static void V(String key, Integer  v, YamlConfiguration yamlConfiguration){
        Config.set("Items." + key + ".Item.v", v, yamlConfiguration);
    }

    protected static void Type(String key, String type, YamlConfiguration yamlConfiguration){
        Config.set("Items." + key + ".Item.type", type, yamlConfiguration);
    }

    protected static void Damage(String key, Integer amount, YamlConfiguration yamlConfiguration){
        Config.set("Items." + key + ".Item.damage", amount, yamlConfiguration);
    }

    protected static void MetaType(String key, String metaType, YamlConfiguration yamlConfiguration){
        // Bukkit's serialization uses the "==" key to name the type of a serialized object, so
        // this value determines how the meta block is read back.
        Config.set("Items." + key + ".Item.meta.==", metaType, yamlConfiguration);
    }

    protected static void Meta_type(String key, String meta_type, YamlConfiguration yamlConfiguration){
        Config.set("Items." + key + ".Item.meta.meta-type", meta_type, yamlConfiguration);
    }

    protected static void DisplayName(String key, String display_name, YamlConfiguration yamlConfiguration){
        Config.set("Items." + key + ".Item.meta.display-name", display_name, yamlConfiguration);
    }

    protected static void Lore(String key, List lore, YamlConfiguration yamlConfiguration){
        Config.set("Items." + key + ".Item.meta.lore", lore, yamlConfiguration);
    }

    protected static void Internal(String key, String internal, YamlConfiguration yamlConfiguration){
        Config.set("Items." + key + ".Item.meta.internal", internal, yamlConfiguration);
    }

    protected static void Skull_owner(String key, String skull_owner, YamlConfiguration yamlConfiguration){
        Config.set("Items." + key + ".Item.meta.skull-owner", skull_owner, yamlConfiguration);
    }




    /**
     * Both writes use the lowercased key. For example, createItem("Diamond", 10, stack, yml)
     * produces Items.diamond.Probability = 10 and Items.diamond.Item = stack, and keys that differ
     * only in case land on the same entry.
     */
    public static void createItem(String key, Integer probability, ItemStack itemStack, YamlConfiguration yamlConfiguration){
        Probability(key.toLowerCase(), probability, yamlConfiguration);
        Item(key.toLowerCase(), itemStack, yamlConfiguration);
    }
}
