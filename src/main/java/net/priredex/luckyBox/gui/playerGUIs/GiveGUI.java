/*
 * Opens the give variant of the shop menu with a give-suffixed title and lets GUIBuilder fill it,
 * while exposing the static GiveSendSender map as shared state for other code.
 */
package net.priredex.luckyBox.gui.playerGUIs;

import java.util.HashMap;

import net.priredex.lib.Spigot.Lib.plugins.PluginCheck;
import net.priredex.lib.Spigot.Lib.replace.Replace;
import net.priredex.luckyBox.Util;
import net.priredex.luckyBox.config.shop.SelectShop;
import net.priredex.luckyBox.gui.GUIBuilder;
import net.priredex.luckyBox.system.Main;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class GiveGUI {
	private static String prefix = Main.prefix;
	/**
	 * Keys are Player objects, so an entry stays until other code removes it; nothing in this
	 * class adds or removes entries.
	 */
	public static HashMap<Player, Player> GiveSendSender = new HashMap<>();
	public static void openGUI(Player player) {
		String guiName = Util.SaveCode + SelectShop.guiName;
		Inventory inventory;
		if (PluginCheck.papi()) {
			inventory = Bukkit.createInventory(null, 9 * SelectShop.lines, Replace.replace(prefix, player, guiName + " §8| §4give"));
		} else {
			inventory = Bukkit.createInventory(null, 9 * SelectShop.lines, Replace.replace(prefix, guiName + " §8| §4give"));
		}
		GUIBuilder.buildGUI(player, inventory);
	}

}
