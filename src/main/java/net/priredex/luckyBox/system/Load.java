/*
 * Starts and reloads the plugin. onLoad runs once from Main.onEnable. It calls loadReload, starts
 * the update check, binds /luckybox to CmdExecutor, registers the listeners and logs the elapsed
 * time. loadReload is the part a reload repeats: it writes missing default files and refills the
 * static holders for config, languages, shop and boxes in dependency order.
 */
package net.priredex.luckyBox.system;

import java.io.File;

import net.priredex.lib.Spigot.Lib.messages.send;
import net.priredex.lib.Spigot.Lib.update.UpdateAPI;
import net.priredex.luckyBox.Util;
import net.priredex.luckyBox.cmdManagement.CmdExecutor;
import net.priredex.luckyBox.config.boxes.CreateLuckyBoxes;
import net.priredex.luckyBox.config.boxes.SelectLuckyBoxes;
import net.priredex.luckyBox.config.config.CreateConfig;
import net.priredex.luckyBox.config.config.SelectConfig;
import net.priredex.luckyBox.config.languages.EnglishCreate;
import net.priredex.luckyBox.config.languages.GermanCreate;
import net.priredex.luckyBox.config.languages.SelectLanguage;
import net.priredex.luckyBox.config.shop.CreateShop;
import net.priredex.luckyBox.config.shop.SelectShop;
import net.priredex.luckyBox.events.gift.GiftListener;
import net.priredex.luckyBox.events.give.GiveAllListener;
import net.priredex.luckyBox.events.give.GiveListener;
import net.priredex.luckyBox.events.luckyBoxes.ChestListener;
import net.priredex.luckyBox.events.luckyBoxes.ChestSwapHandProtection;
import net.priredex.luckyBox.events.luckyBoxes.UseItemListener;
import net.priredex.luckyBox.events.settings.DebugTest;
import net.priredex.luckyBox.events.settings.SettingsListener;
import net.priredex.luckyBox.events.shop.ShopListener;
import net.priredex.luckyBox.gui.settingsGUI.VersionItems;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;

public class Load {

	/**
	 * Start: the loading shared with reload, then the update check, the command and the listeners.
	 */
	public static void onLoad(Long startTime) {
		// Runs first so the config, language, shop and box data exist before any command or
		// listener can use them.
		loadReload();
		UpdateAPI.onUpdateCheck(Main.plugin, Main.prefix, Util.SpigotID);

		// luckybox must be declared in plugin.yml, or getCommand returns null here.
		Main.plugin.getCommand("luckybox").setExecutor(new CmdExecutor());
		// Listeners are registered only here, not in loadReload, so a reload does not add second
		// copies that would handle each event twice.
		PluginManager pluginManager = Bukkit.getPluginManager();
		pluginManager.registerEvents(new ShopListener(), Main.plugin);
		pluginManager.registerEvents(new GiveListener(), Main.plugin);
		pluginManager.registerEvents(new GiveAllListener(), Main.plugin);
		pluginManager.registerEvents(new GiftListener(), Main.plugin);
		pluginManager.registerEvents(new ChestListener(), Main.plugin);
		pluginManager.registerEvents(new ChestSwapHandProtection(), Main.plugin);
		pluginManager.registerEvents(new UseItemListener(), Main.plugin);
		pluginManager.registerEvents(new SettingsListener(), Main.plugin);
		pluginManager.registerEvents(new DebugTest(), Main.plugin);

		// startTime comes from the start of Main.onEnable, so the figure covers the whole enable.
		send.console(Main.prefix + " §2Plugin loaded successfully. §7- §e" + (System.currentTimeMillis() - startTime) + "ms");
	}

	/**
	 * Loads the files in the order the classes need them; used at start and by reload. The default
	 * boxes are only written while the LuckyBoxes folder is missing, and the default shop while
	 * shop.yml is, so items and products deleted later do not come back.
	 */
	public static void loadReload() {
		// Config is written and read before the language files, and SelectLanguage reads those
		// files only after both defaults are written.
		CreateConfig.configCreate();
		SelectConfig.onSelect();
		EnglishCreate.langCreate();
		GermanCreate.langCreate();
		SelectLanguage.onSelect(Main.prefix);
		SelectConfig.sound(Main.prefix);
		// The default shop is written only while shop.yml is absent.
		if (!new File(Main.getPath(), "shop.yml").exists()) {
			CreateShop.shopCreate();
		}
		SelectShop.onSelect();
		if (!new File(Main.getPath(), "LuckyBoxes").exists()) {
			CreateLuckyBoxes.onCreate();
		}
		// Reads the boxes after the folder may have just been filled with the defaults.
		SelectLuckyBoxes.onSelect();
		VersionItems.selectItems();
		SettingsListener.setGUIName();
	}
}
