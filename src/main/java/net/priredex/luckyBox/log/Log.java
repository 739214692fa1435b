/*
 * Each public method checks the master switch and its own kind switch, resolves the product's
 * display name, optionally prints a console line from a language template, and then, if file
 * logging is on for that kind, writes fields into a YAML file named per day. Every field goes
 * through createLog, which loads, sets and saves the file on its own, so one event costs one read
 * and one write per field. Entries nest as player UUID, then the HH:mm:ss time, then the field
 * name.
 */
package net.priredex.luckyBox.log;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import net.priredex.lib.Spigot.Lib.messages.send;
import net.priredex.lib.Spigot.Lib.replace.Replace;
import net.priredex.luckyBox.config.config.SelectConfig;
import net.priredex.luckyBox.config.languages.SelectLanguage;
import net.priredex.luckyBox.objects.ShopProducts;
import net.priredex.luckyBox.system.Main;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

/**
 * Writes shop, give and gift events to the console and to a YAML file. Each kind and each output
 * has its own config switch.
 */
public class Log {
	public static void gift(Player player, Player targetPlayer, ShopProducts product, String price) {
		if (!SelectConfig.logEnable || !SelectConfig.logGiftEnable) {
			return;
		}
		String boxDisplayName = Replace.replace(Main.prefix, product.itemDisplayName);
		String consolePrice = price;
		// Only the console text marks bypass purchases, e.g. a price of 100 is shown as "bypass
		// (100)"; the file keeps the plain price.
		if (player.hasPermission("luckybox.buy.bypass")) {
			consolePrice = "bypass (" + price + ")";
		}
		if (SelectConfig.logGiftConsoleEnable) {
			send.console(SelectLanguage.LogGiftConsoleFormat.replace("[player]", player.getDisplayName()).replace("[targetplayer]", targetPlayer.getDisplayName()).replace("[boxname]", boxDisplayName).replace("[price]", consolePrice));
		}
		if (!SelectConfig.logGiftFileEnable) {
			return;
		}
		// Get the date
		String dateForFile = new SimpleDateFormat("dd_MM_yyyy").format(Calendar.getInstance().getTime());
		String time = new SimpleDateFormat("HH:mm:ss").format(Calendar.getInstance().getTime());
		// The [pluginfolder] token becomes the plugin's name; a relative result is resolved by
		// File against the server's working directory.
		String path = SelectConfig.logGiftFilePath.replace("[pluginfolder]", Main.plugin.getName());
		// The [date] token takes the dd_MM_yyyy form, so each calendar day gets its own file and
		// all events of that day share it.
		String fileName = SelectConfig.logGiftFileName.replace("[date]", dateForFile) + ".yml";
		// PlayerName sits directly under the UUID and is rewritten on every event, so it holds the
		// most recent name; two events by one player in the same second share a time key, and the
		// later values replace the earlier ones.
		createLog(player.getUniqueId()+".PlayerName", player.getName(), path, fileName);
		createLog(player.getUniqueId() + "." + time + ".TargetPlayer", targetPlayer.getName(), path, fileName);
		createLog(player.getUniqueId() + "." + time + ".TargetPlayerUUID", targetPlayer.getUniqueId().toString(), path, fileName);
		createLog(player.getUniqueId() + "." + time + ".Box", boxDisplayName, path, fileName);
		createLog(player.getUniqueId() + "." + time + ".Price", price, path, fileName);
	}

	public static void give(Player player, Player targetPlayer, ShopProducts product) {
		if (!SelectConfig.logEnable || !SelectConfig.logGiveEnable) {
			return;
		}
		String boxDisplayName = Replace.replace(Main.prefix, product.itemDisplayName);
		if (SelectConfig.logGiveConsoleEnable) {
			// A null target means a give to everyone; it appears as ALL here and in the file,
			// where no target UUID is written.
			String targetName = targetPlayer == null ? "ALL" : targetPlayer.getDisplayName();
			send.console(SelectLanguage.LogGiveConsoleFormat.replace("[player]", player.getDisplayName()).replace("[targetplayer]", targetName).replace("[boxname]", boxDisplayName));

		}
		if (!SelectConfig.logGiveFileEnable) {
			return;
		}
		// Get the date
		String dateForFile = new SimpleDateFormat("dd_MM_yyyy").format(Calendar.getInstance().getTime());
		String time = new SimpleDateFormat("HH:mm:ss").format(Calendar.getInstance().getTime());
		String path = SelectConfig.logGiveFilePath.replace("[pluginfolder]", Main.plugin.getName());
		String fileName = SelectConfig.logGiveFileName.replace("[date]", dateForFile) + ".yml";
		createLog(player.getUniqueId()+".PlayerName", player.getName(), path, fileName);
		if (targetPlayer == null) { // Give All!
			createLog(player.getUniqueId() + "." + time + ".TargetPlayer", "ALL", path, fileName);
		} else {
			createLog(player.getUniqueId() + "." + time + ".TargetPlayer", targetPlayer.getName(), path, fileName);
			createLog(player.getUniqueId() + "." + time + ".TargetPlayerUUID", targetPlayer.getUniqueId().toString(), path, fileName);
		}
		createLog(player.getUniqueId() + "." + time + ".Box", boxDisplayName, path, fileName);
	}

	public static void shop(Player player, ShopProducts product, String price) {
		if (!SelectConfig.logEnable || !SelectConfig.logShopEnable) {
			return;
		}
		String boxDisplayName = Replace.replace(Main.prefix, product.itemDisplayName);
		String consolePrice = price;
		if (player.hasPermission("luckybox.buy.bypass")) {
			consolePrice = "bypass (" + price + ")";
		}
		if (SelectConfig.logShopConsoleEnable) {
			send.console(SelectLanguage.LogShopConsoleFormat.replace("[player]", player.getDisplayName()).replace("[boxname]", boxDisplayName).replace("[price]", consolePrice));
		}
		if (!SelectConfig.logShopFileEnable) {
			return;
		}
		// Get the date
		String dateForFile = new SimpleDateFormat("dd_MM_yyyy").format(Calendar.getInstance().getTime());
		String time = new SimpleDateFormat("HH:mm:ss").format(Calendar.getInstance().getTime());
		String path = SelectConfig.logShopFilePath.replace("[pluginfolder]", Main.plugin.getName());
		String fileName = SelectConfig.logShopFileName.replace("[date]", dateForFile) + ".yml";
		createLog(player.getUniqueId()+".PlayerName", player.getName(), path, fileName);
		createLog(player.getUniqueId() + "." + time + ".Box", boxDisplayName, path, fileName);
		createLog(player.getUniqueId() + "." + time + ".Price", price, path, fileName);
	}

	/**
	 * YamlConfiguration splits the dotted path into nested sections; a missing file loads as an
	 * empty configuration, so the first event of a day starts a new file.
	 */
	private static void createLog(String path,String value,String filePath,String fileName) {
		if (!SelectConfig.logEnable) {
			return;
		}
		File datFile = new File(filePath + "/" + fileName);
		YamlConfiguration dat = YamlConfiguration.loadConfiguration(datFile);
		// Converting & first lets trim strip both code styles, e.g. "&aLucky" becomes "§aLucky"
		// and then "Lucky".
		value = value.replace("&", "§");
		dat.set(path, Log.trim(value));

		try {
			dat.save(datFile);
		} catch (IOException exception) {
			// A failed save is only printed; the caller carries on, and the remaining fields are
			// still attempted.
			exception.printStackTrace();
		}
	}

	// Strips color codes (the section sign and the following character)
	public static String trim(String msg) {
		// Each pass removes the first section sign and the character after it, e.g. "§6Lucky
		// §lBox" becomes "Lucky §lBox" and then "Lucky Box".
		while (msg.contains("§")) {
			int index = msg.indexOf("§");
			// A trailing § has no following character, so only the § is removed; substring(index
			// + 2) would throw there.
			if (msg.length() >= index + 2) {
				msg = msg.substring(0, index) + msg.substring(index + 2);
			} else {
				msg = msg.substring(0, index) + msg.substring(index + 1);
			}
		}
		return msg;
	}

}
