// Stand-in for the maker's library (net.priredex.lib), yamlConfiguration.Config: writes defaults
// only where a path is not yet set, and reads texts with Replace applied.
package net.priredex.lib.Spigot.Lib.yamlConfiguration;

import java.util.List;

import net.priredex.lib.Spigot.Lib.replace.Replace;

import org.bukkit.configuration.file.YamlConfiguration;

public class Config {

    public static void set(String path, Object value, YamlConfiguration yaml) {
        if (!yaml.contains(path)) {
            yaml.set(path, value);
        }
    }

    public static String select(String prefix, String path, YamlConfiguration yaml) {
        return Replace.replace(prefix, yaml.getString(path));
    }

    public static List<String> selectList(String prefix, String path, YamlConfiguration yaml) {
        return Replace.replace(prefix, yaml.getStringList(path));
    }
}
