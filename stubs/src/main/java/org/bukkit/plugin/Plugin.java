// Stand-in for org.bukkit.plugin.Plugin of the Bukkit API.
package org.bukkit.plugin;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;

public interface Plugin {
    String getName();

    File getDataFolder();

    YamlConfiguration getConfig();

    void reloadConfig();

    PluginDescriptionFile getDescription();

    boolean isEnabled();
}
