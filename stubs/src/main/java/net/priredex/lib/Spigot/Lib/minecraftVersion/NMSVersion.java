// Stand-in for the maker's library (net.priredex.lib), minecraftVersion.NMSVersion: the server
// build; only the first 1.8 build (v1_8_R1) is asked for.
package net.priredex.lib.Spigot.Lib.minecraftVersion;

import org.bukkit.Bukkit;

public class NMSVersion {
    public static final boolean v1_8_R1 = Bukkit.getBukkitVersion().startsWith("1.8-");
}
