/*
 * Holds shared item templates for the settings menus, chosen to match the server version.
 * selectItems must run before any field is read, since all seven stay null until then, and each
 * call replaces them with new ItemStack instances.
 */
package net.priredex.luckyBox.gui.settingsGUI;

import net.priredex.lib.Spigot.Lib.minecraftVersion.MCVersion;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class VersionItems {

	public static ItemStack CRAFTING_TABLE;
	public static ItemStack YELLOW_WOOL;
	public static ItemStack ORANGE_WOOL;
	public static ItemStack GREEN_WOOL;
	public static ItemStack GRAY_WOOL;
	public static ItemStack RED_WOOL;
	public static ItemStack RED_STAINED_GLASS_PANE;

	public static void selectItems() {
		// Versions 1.8 to 1.12 have no per-colour material names, so the legacy materials are
		// looked up by string with a short damage value picking the variant; using valueOf keeps
		// this compiling against newer APIs where those constants no longer exist.
		if (MCVersion.minecraft1_8 || MCVersion.minecraft1_9 || MCVersion.minecraft1_10 || MCVersion.minecraft1_11 || MCVersion.minecraft1_12) {
			YELLOW_WOOL = new ItemStack(Material.valueOf("WOOL"), 1, (short) 4);
			ORANGE_WOOL = new ItemStack(Material.valueOf("WOOL"), 1, (short) 1);
			GREEN_WOOL = new ItemStack(Material.valueOf("WOOL"), 1, (short) 5);
			GRAY_WOOL = new ItemStack(Material.valueOf("WOOL"), 1, (short) 8);
			RED_WOOL = new ItemStack(Material.valueOf("WOOL"), 1, (short) 14);
			RED_STAINED_GLASS_PANE = new ItemStack(Material.valueOf("STAINED_GLASS_PANE"), 1, (short) 14);
			CRAFTING_TABLE = new ItemStack(Material.valueOf("WORKBENCH"));
		} else {
			// Newer versions use the per-colour materials directly, each with the default amount
			// of one.
			CRAFTING_TABLE=new ItemStack(Material.CRAFTING_TABLE);
			YELLOW_WOOL=new ItemStack(Material.YELLOW_WOOL);
			ORANGE_WOOL=new ItemStack(Material.ORANGE_WOOL);
			GREEN_WOOL=new ItemStack(Material.GREEN_WOOL);
			GRAY_WOOL=new ItemStack(Material.GRAY_WOOL);
			RED_WOOL=new ItemStack(Material.RED_WOOL);
			RED_STAINED_GLASS_PANE=new ItemStack(Material.RED_STAINED_GLASS_PANE);
		}
	}
}
