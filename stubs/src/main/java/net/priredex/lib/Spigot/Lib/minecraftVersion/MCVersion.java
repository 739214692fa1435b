// Stand-in for the maker's library (net.priredex.lib), minecraftVersion.MCVersion: which Minecraft
// version the running server is (on the stand-in server 1.17.1, so minecraft1_17).
package net.priredex.lib.Spigot.Lib.minecraftVersion;

import org.bukkit.Bukkit;

public class MCVersion {
    private static final int minor = Integer.parseInt(Bukkit.getBukkitVersion().split("[.-]")[1]);

    public static final boolean minecraft1_8 = minor == 8;
    public static final boolean minecraft1_9 = minor == 9;
    public static final boolean minecraft1_10 = minor == 10;
    public static final boolean minecraft1_11 = minor == 11;
    public static final boolean minecraft1_12 = minor == 12;
    public static final boolean minecraft1_13 = minor == 13;
    public static final boolean minecraft1_14 = minor == 14;
    public static final boolean minecraft1_15 = minor == 15;
    public static final boolean minecraft1_16 = minor == 16;
    public static final boolean minecraft1_17 = minor == 17;
}
