// Stand-in for the maker's library (net.priredex.lib), update.UpdateAPI: the update check against
// the plug-in site. That site cannot be reached here, so the running version is recorded as the
// public one.
package net.priredex.lib.Spigot.Lib.update;

import java.util.HashMap;

import org.bukkit.plugin.Plugin;

public class UpdateAPI {
    public static HashMap<String, UpdateObject> PluginVersionen = new HashMap<>();

    public static void onUpdateCheck(Plugin plugin, String prefix, Integer spigotID) {
        PluginVersionen.put(plugin.getName(), new UpdateObject(plugin.getDescription().getVersion()));
    }
}
