/*
 * Opens the main shop menu from a command sender after two checks: a non-player gets the
 * only-for-player message, and a sender without luckybox.command gets the no-permission text with
 * its [cmd] and [perm] placeholders filled. The title is built as in the gift and give menus but
 * without a suffix. GUIBuilder then fills the inventory, and the elapsed time is sent as a level-1
 * debug line.
 */
package net.priredex.luckyBox.gui.playerGUIs;

import net.priredex.lib.Spigot.Lib.messages.send;
import net.priredex.lib.Spigot.Lib.plugins.PluginCheck;
import net.priredex.lib.Spigot.Lib.replace.Replace;
import net.priredex.luckyBox.Util;
import net.priredex.luckyBox.config.languages.SelectLanguage;
import net.priredex.luckyBox.config.shop.SelectShop;
import net.priredex.luckyBox.gui.GUIBuilder;
import net.priredex.luckyBox.system.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class ShopGUI {
	private static String prefix = Main.prefix;

	public static void openShop(CommandSender sender) {
		if (!(sender instanceof Player)) {
			send.sender(sender, SelectLanguage.onlyForPlayer);
			return;
		}
		if (!sender.hasPermission("luckybox.command")) {
			sender.sendMessage(SelectLanguage.NoPermission.replace("[cmd]", "/luckybox").replace("[perm]", "luckybox.command"));
			return;
		}
		Player player = (Player) sender;
		// Taken before the inventory is created, so the debug line at the end reports creation
		// plus buildGUI time in milliseconds.
		Long startTime = System.currentTimeMillis();
		String guiName = Util.SaveCode + SelectShop.guiName;
		Inventory inventory;
		if (PluginCheck.papi()) {
			// Nine slots per configured line, e.g. lines = 3 gives 27 slots, which is always the
			// multiple of nine Bukkit expects for chest inventories.
			inventory = Bukkit.createInventory(null, 9 * SelectShop.lines, Replace.replace(prefix, player, guiName));
		} else {
			inventory = Bukkit.createInventory(null, 9 * SelectShop.lines, Replace.replace(prefix, guiName));
		}
		GUIBuilder.buildGUI(player, inventory);
		send.debug(Main.plugin, "§6" + player.getName() + " §5Open §6" + Replace.replace(prefix, SelectShop.guiName) + " §5 §7" + "- §e" + (System.currentTimeMillis() - startTime) + "ms", 1);
	}
}
