// Stand-in for the maker's library (net.priredex.lib), plugins.PluginCheck: whether PlaceholderAPI
// runs on the server.
package net.priredex.lib.Spigot.Lib.plugins;

import org.bukkit.Bukkit;

public class PluginCheck {

    public static boolean papi() {
        return Bukkit.getPluginManager().isPluginEnabled("PlaceholderAPI");
    }
}
