package net.priredex.luckyBox.system;

import java.io.File;
import java.util.List;

import net.priredex.lib.Spigot.Lib.minecraftVersion.MCVersion;
import net.priredex.luckyBox.Util;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plugin's main class. Many classes copy these static fields once when they load, so onEnable
 * sets them before anything else runs and only then hands over to Load.
 */
public class Main extends JavaPlugin {

	public static Main plugin;
	public static String prefix;
	public static List<String> authors;
	public static String version;
	public static String spigot;
	public static String discord;
	public static ItemStack Head;

	@Override
	public void onEnable() {
		Long startTime = System.currentTimeMillis();
		plugin = this;
		prefix = Util.Prefix;
		authors = getDescription().getAuthors();
		version = getDescription().getVersion();
		spigot = Util.Spigot;
		discord = Util.Discord;
		// Before 1.13 the player head is the skull item with damage value 3.
		if (MCVersion.minecraft1_8 || MCVersion.minecraft1_9 || MCVersion.minecraft1_10 || MCVersion.minecraft1_11 || MCVersion.minecraft1_12) {
			Head = new ItemStack(Material.valueOf("SKULL_ITEM"), 1, (short) 3);
		} else {
			Head = new ItemStack(Material.PLAYER_HEAD);
		}
		Load.onLoad(startTime);
	}

	/**
	 * The plugin's data folder, plugins/<name>/.
	 */
	public static File getPath() {
		return plugin.getDataFolder();
	}
}
