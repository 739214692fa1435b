/*
 * Opens the give-all variant of the shop menu; it is built exactly like the give and gift menus
 * and differs only in the giveall suffix of the title.
 */
package net.priredex.luckyBox.gui.playerGUIs;

import net.priredex.lib.Spigot.Lib.plugins.PluginCheck;
import net.priredex.lib.Spigot.Lib.replace.Replace;
import net.priredex.luckyBox.Util;
import net.priredex.luckyBox.config.shop.SelectShop;
import net.priredex.luckyBox.gui.GUIBuilder;
import net.priredex.luckyBox.system.Main;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class GiveAllGUI {
	private static String prefix = Main.prefix;
	public static void openGUI(Player player) {
		String guiName = Util.SaveCode + SelectShop.guiName;
		Inventory inventory;
		// When PluginCheck.papi() is true, the title goes through the Replace overload that also
		// receives the player; otherwise the overload without a player is used.
		if (PluginCheck.papi()) {
			inventory = Bukkit.createInventory(null, 9 * SelectShop.lines, Replace.replace(prefix, player, guiName + " §8| §4giveall"));
		} else {
			inventory = Bukkit.createInventory(null, 9 * SelectShop.lines, Replace.replace(prefix, guiName + " §8| §4giveall"));
		}
		GUIBuilder.buildGUI(player, inventory);
	}

}
