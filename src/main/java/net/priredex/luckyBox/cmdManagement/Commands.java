/*
 * Handles the /luckybox subcommands, with args[1] onward carrying each subcommand's arguments.
 * Each handler checks permission and sender type, then either opens a GUI or calls a give routine.
 * Before a GUI opens, the chosen target player or box is stored in static maps keyed by the acting
 * player. The debug handler fills several DebugTest maps the same way and then calls
 * DebugTest.test. The static fields below copy values from Main when this class is initialized, so
 * Main must hold them by then.
 */
package net.priredex.luckyBox.cmdManagement;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.priredex.lib.Spigot.Lib.messages.T2CodeTemplate;
import net.priredex.lib.Spigot.Lib.messages.send;
import net.priredex.lib.Spigot.Lib.update.UpdateAPI;
import net.priredex.luckyBox.config.boxes.SelectLuckyBoxes;
import net.priredex.luckyBox.config.config.SelectConfig;
import net.priredex.luckyBox.config.languages.SelectLanguage;
import net.priredex.luckyBox.config.shop.SelectShop;
import net.priredex.luckyBox.events.GivePlayerLuckyBox;
import net.priredex.luckyBox.events.settings.DebugTest;
import net.priredex.luckyBox.gui.playerGUIs.GiftGUI;
import net.priredex.luckyBox.gui.playerGUIs.GiveAllGUI;
import net.priredex.luckyBox.gui.playerGUIs.GiveGUI;
import net.priredex.luckyBox.gui.settingsGUI.SettingsGUI;
import net.priredex.luckyBox.objects.ShopProducts;
import net.priredex.luckyBox.system.Load;
import net.priredex.luckyBox.system.Main;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class Commands {

	/**
	 * These are copied once at class initialization and are not updated if Main's fields are later
	 * reassigned; help and the debug messages read Main.prefix directly instead.
	 */
	private static Plugin plugin = Main.plugin;
	private static String prefix = Main.prefix;
	private static List<String> authors = Main.authors;
	private static String version = Main.version;
	private static String spigot = Main.spigot;
	private static String discord = Main.discord;

	/**
	 * Information command
	 */
	protected static void info(CommandSender sender) {
		// Requires UpdateAPI to already hold an entry under this plugin's name; without one, the
		// lookup is null and reading publicVersion throws.
		T2CodeTemplate.sendInfo(sender, prefix, spigot, discord, authors, version, UpdateAPI.PluginVersionen.get(plugin.getName()).publicVersion);
	}

	/**
	 * Debug command
	 */
	protected static void settingsDebugAddItems(CommandSender sender, String[] args) {
		// A sender without admin permission gets the general help rather than a permission
		// message.
		if (!sender.hasPermission("luckybox.admin")) {
			help(sender);
			return;
		}
		// Only lengths 4 and 5 pass. additems and test stop then require exactly 4, and starting a
		// test takes 4 or 5.
		if (args.length != 4 && args.length != 5) {
			debugHelp(sender);
			return;
		}
		switch (args[1]) {

		case "additems":
			if (args.length != 4) {
				debugHelp(sender);
				return;
			}
			if (!(sender instanceof Player)) {
				send.sender(sender, SelectLanguage.onlyForPlayer);
				return;
			}
			// args[2] names a box file in the LuckyBoxes folder under the plugin path, for example
			// "gold" gives LuckyBoxes/gold.yml.
			File file = new File(Main.getPath(), "/LuckyBoxes/" + args[2] + ".yml");
			if (!file.exists()) {
				send.sender(sender, "§cThe file §6" + file + " §cdoes not exist!");
				return;
			}
			try {
				Integer.parseInt(args[3]);
			} catch (Exception e) {
				send.sender(sender, "§4Use: §7/wbs debug additems <luckybox> <probability (Numbers only)>");
				return;
			}
			// The box name and probability are stored under the sender before the add-item GUI
			// opens.
			SettingsGUI.EditBag.put((Player) sender, args[2]);
			SettingsGUI.Probability.put((Player) sender, Integer.valueOf(args[3]));
			SettingsGUI.openWBAddItemDebugGUI((Player) sender);
			break;

		case "test":
			// The stop form names the target in args[3]. It needs no player sender, so the console
			// can stop a test, and it clears both testEnable and testCount for that target.
			if (args[2].equals("stop")) {
				if (args.length != 4) {
					debugHelp(sender);
					return;
				}
				Player target = Bukkit.getPlayer(args[3]);
				if (target == null) {
					send.sender(sender, Main.prefix + " §4Player §6" + args[3] + " §4is not Online!");
					return;
				}
				// Only testEnable is checked, so a player with a leftover testCount entry but no
				// testEnable entry is reported as not testing.
				if (!DebugTest.testEnable.containsKey(target)) {
					send.sender(sender, Main.prefix + " §4Player §6" + target.getName() + " §4is not currently running a test!");
					return;
				}
				DebugTest.testEnable.remove(target);
				DebugTest.testCount.remove(target);
				return;
			}
			// Every other test form needs a player sender, because the test state is keyed by
			// Player.
			if (!(sender instanceof Player)) {
				send.sender(sender, SelectLanguage.onlyForPlayer);
				return;
			}

			// The material name is upper-cased before lookup, so "diamond" resolves to DIAMOND.
			try {
				Material.valueOf(args[3].toUpperCase());
			} catch (Exception e) {
				send.player((Player) sender, Main.prefix + " §4The Item §6" + args[3] + " §4does not exist!");
				return;
			}
			// The box lookup uses args[2] exactly as typed, so it is case-sensitive, unlike the
			// material.
			if (!SelectLuckyBoxes.luckyBoxHashMap.containsKey(args[2])) {
				send.player((Player) sender, Main.prefix + " §4The LuckyBox §6" + args[2] + " §4does not exist!");
				return;
			}
			ArrayList<String> item = new ArrayList<String>();
			// Collects the material names of every item in the box.
			for (int i = 0; i < SelectLuckyBoxes.luckyBoxHashMap.get(args[2]).item.size(); i++) {
				item.add(SelectLuckyBoxes.luckyBoxHashMap.get(args[2]).item.get(i).itemStack.getType().toString());
			}
			// Both sides are upper-case material names, so "stone" matches a box holding an item
			// of type STONE.
			if (!item.contains(args[3].toUpperCase())) {
				send.player((Player) sender, Main.prefix + " §4The item §6" + args[3] + " §4is not included in the LuckyBox §6" + args[2] + " §4not included!");
				return;
			}
			send.player((Player) sender, Main.prefix + " §4Click in the GUI to cancel.");
			// The box, item and enable flag are stored for the sender before DebugTest.test runs;
			// testEnable is the entry the stop form checks and removes.
			DebugTest.testLuckyBox.put((Player) sender, args[2]);
			DebugTest.testItem.put((Player) sender, Material.valueOf(args[3].toUpperCase().replace(".", "_")));
			DebugTest.testEnable.put((Player) sender, true);
			// optional fifth argument sets the test speed, default is 2
			if (args.length == 5) {
				int speed;
				// A non-numeric speed silently falls back to 2. No range check is made, so 0 or a
				// negative value is stored as given.
				try {
					speed = Integer.parseInt(args[4]);
				} catch (Exception e) {
					speed = 2;
				}
				DebugTest.speed.put((Player) sender, speed);
			} else {
				DebugTest.speed.put((Player) sender, 2);
			}
			DebugTest.test((Player) sender);
			break;
		default:
			debugHelp(sender);
			break;
		}
	}

	private static void debugHelp(CommandSender sender) {
		send.sender(sender, "§4Use: §7/luckybox debug additems <luckybox> <probability (Numbers only)>");
		send.sender(sender, "§4Use: §7/luckybox debug test <luckybox> <material>");
		send.sender(sender, "§4Use: §7/luckybox debug test stop <player>");
	}

	/**
	 * Give command
	 */
	protected static void give(CommandSender sender, String[] args) {
		// Permission is checked before sender type, so the console also needs
		// luckybox.command.give.
		if (!sender.hasPermission("luckybox.command.give")) {
			send.sender(sender, SelectLanguage.NoPermission.replace("[cmd]", "/luckybox give").replace("[perm]", "luckybox.command.give"));
			return;
		}
		// A player uses only the one-argument form and picks the box in the GUI. The target is
		// stored in GiveSendSender under the giver first.
		if (sender instanceof Player) {
			Player player = (Player) sender;
			if (args.length == 2) {
				// Bukkit.getPlayer finds a player by name among those online, and returns null if
				// none is found.
				if (Bukkit.getPlayer(args[1]) != null) {
					GiveGUI.GiveSendSender.put(player, Bukkit.getPlayer(args[1]));
					GiveGUI.openGUI(player);
				} else {
					// The title appears only when both flags are set; the chat message is sent in
					// either case.
					if (SelectConfig.titlePlayerNotFound && SelectConfig.title) {
						send.title(player, "§5Lucky§eBox", SelectLanguage.Title_PlayerNotFound.replace("[player]", args[1]));
						send.player(player, SelectLanguage.PlayerNotFound.replace("[player]", args[1]));
					} else {
						send.player(player, SelectLanguage.PlayerNotFound.replace("[player]", args[1]));
					}
					if (SelectConfig.soundPlayerNotFound && SelectConfig.sound) {
						// Plays at volume 3.0 and pitch 1.0, heard only at the sender's own
						// location.
						player.playSound(player.getLocation(), SelectConfig.soundPlayerNotFoundValue, 3.0F, 1.0F);
					}
				}
			} else {
				help(sender);
			}
			return;
		}
		// The console form is player, box, then an optional amount. "give Alex gold 5" gives 5,
		// "give Alex gold" gives 1, and "give Alex gold x" shows help.
		if (args.length == 3 || args.length == 4) {
			if (Bukkit.getPlayer(args[1]) != null) {
				Player player = Bukkit.getPlayer(args[1]);
				String luckybox = args[2];
				Integer amount;
				if (args.length == 4) {
					if (args[3] != null) {
						try {
							amount = Integer.valueOf(args[3]);
						} catch (NumberFormatException e) {
							help(sender);
							return;
						}
					} else {
						amount = 1;
					}
				} else {
					amount = 1;
				}
				// The box name is not checked here; it goes to consoleGiveWB unchanged.
				GivePlayerLuckyBox.consoleGiveWB(sender, luckybox, player, amount);
			} else {
				send.sender(sender, SelectLanguage.PlayerNotFound.replace("[player]", args[1]));
			}
		} else {
			help(sender);
		}
	}

	/**
	 * Gift command
	 */
	protected static void gift(CommandSender sender, String[] args) {
		// Unlike give, the sender type is checked before permission, so the console always gets
		// onlyForPlayer.
		if (!(sender instanceof Player)) {
			send.sender(sender, SelectLanguage.onlyForPlayer);
			return;
		}
		Player player = (Player) sender;
		if (!player.hasPermission("luckybox.command.gift")) {
			send.player(player, SelectLanguage.NoPermission.replace("[cmd]", "/luckybox gift").replace("[perm]", "luckybox.command.gift"));
			return;
		}
		if (args.length == 2) {
			if (Bukkit.getPlayer(args[1]) != null) {
				// The recipient is stored in GiftSendSender under the gifting player before the
				// GUI opens.
				GiftGUI.GiftSendSender.put(player, Bukkit.getPlayer(args[1]));
				GiftGUI.openGUI(player);
			} else {
				if (SelectConfig.titlePlayerNotFound && SelectConfig.title) {
					send.title(player, "§5Lucky§eBox", SelectLanguage.Title_PlayerNotFound.replace("[player]", args[1]));
					send.player(player, SelectLanguage.PlayerNotFound.replace("[player]", args[1]));
				} else {
					send.player(player, SelectLanguage.PlayerNotFound.replace("[player]", args[1]));
				}
				if (SelectConfig.soundPlayerNotFound && SelectConfig.sound) {
					player.playSound(player.getLocation(), SelectConfig.soundPlayerNotFoundValue, 3.0F, 1.0F);
				}
			}
		} else {
			help(sender);
		}
	}

	/**
	 * Give All command
	 */
	protected static void giveAll(CommandSender sender) {
		// Needs a player sender, because giving to all players is done through a GUI.
		if (!(sender instanceof Player)) {
			send.sender(sender, SelectLanguage.onlyForPlayer);
			return;
		}
		Player player = (Player) sender;
		if (!player.hasPermission("luckybox.command.giveall")) {
			send.player(player, SelectLanguage.NoPermission.replace("[cmd]", "/luckybox giveall").replace("[perm]", "luckybox.command.giveall"));
			return;
		}
		GiveAllGUI.openGUI(player);
	}

	/**
	 * Settings command
	 */
	protected static void settings(CommandSender sender) {
		if (!(sender instanceof Player)) {
			send.sender(sender, SelectLanguage.onlyForPlayer);
			return;
		}
		Player player = (Player) sender;
		// Settings share the luckybox.admin permission with the debug and reload entries.
		if (!player.hasPermission("luckybox.admin")) {
			send.player(player, SelectLanguage.NoPermission.replace("[cmd]", "/luckybox settings").replace("[perm]", "luckybox.admin"));
			return;
		}
		SettingsGUI.openMain(player);
	}

	/**
	 * Help command
	 */
	public static void help(CommandSender sender) {
		String prefix = Main.prefix;
		// Help is refused only when the sender has none of the six permissions and is not op; an
		// op sees every section.
		if (!sender.hasPermission("luckybox.command") && !sender.hasPermission("luckybox.command.info") && !sender.hasPermission("luckybox.command.give") && !sender.hasPermission("luckybox.command.giveall") && !sender.hasPermission("luckybox.command.gift")
				&& !sender.hasPermission("luckybox.admin") && !sender.isOp()) {
			send.sender(sender, SelectLanguage.NoPermission.replace("[cmd]", "/luckybox").replace("[perm]", "luckybox.command"));
			return;
		}
		send.sender(sender, prefix + "§8----- §5Lucky§eBox §chelp §8-----");
		send.sender(sender, prefix);
		if (sender.hasPermission("luckybox.command") || sender.isOp()) {
			send.sender(sender, prefix + " " + SelectLanguage.HelpHelp);
			send.sender(sender, prefix + " " + SelectLanguage.HelpShop);
		}
		if (sender.hasPermission("luckybox.command.info") || sender.isOp()) {
			send.sender(sender, prefix + " " + SelectLanguage.HelpInfo);
		}
		if (sender.hasPermission("luckybox.command.gift") || sender.isOp()) {
			send.sender(sender, prefix + " " + SelectLanguage.HelpGift);
		}
		// Players see the GUI-based give lines. The console instead gets one line per shop product
		// with [luckybox] replaced, so three products give three lines and an empty shop gives
		// none.
		if (sender instanceof Player) {
			if (sender.hasPermission("luckybox.command.give") || sender.isOp()) {
				send.sender(sender, prefix + " " + SelectLanguage.HelpGive);
			}
			if (sender.hasPermission("luckybox.command.giveall") || sender.isOp()) {
				send.sender(sender, prefix + " " + SelectLanguage.HelpGiveAll);
			}
		} else {
			for (ShopProducts product : SelectShop.allShopProducts) {
				send.sender(sender, prefix + " " + SelectLanguage.HelpGiveConsole.replace("[luckybox]", product.luckyBox));
			}
		}
		if (sender.hasPermission("luckybox.admin") || sender.isOp()) {
			send.sender(sender, prefix + " " + SelectLanguage.HelpSettings);
		}
		// This repeats the admin check of the block above so the reload line prints separately
		// after the settings line.
		if (sender.hasPermission("luckybox.admin") || sender.isOp()) {
			send.sender(sender, prefix + " " + SelectLanguage.HelpReload);
		}
		send.sender(sender, prefix);
		send.sender(sender, prefix + " §8-----------------------");
	}

	/**
	 * Reload command
	 * 
	 * @see net.priredex.luckyBox.system.Load#loadReload()
	 */
	public static void reload(CommandSender sender) {
		// A player never reloads directly. The branch calls this method again with the console
		// sender, so the console also gets the start and end messages, while the player gets a
		// title or chat messages.
		if (sender instanceof Player) {
			Player player = (Player) sender;
			if (SelectConfig.title && SelectConfig.titleReload) {
				// The title branch closes the player's open inventory before reloading.
				player.closeInventory();
				reload(Bukkit.getConsoleSender());
				send.title(player, "§5Lucky§eBox", SelectLanguage.Title_Reload);
			} else {
				send.player(player, SelectLanguage.ReloadStart);
				reload(Bukkit.getConsoleSender());
				send.player(player, SelectLanguage.ReloadEnd);
			}
		} else {
			send.sender(sender, SelectLanguage.ReloadStart);
			// config.yml is re-read from disk before Load.loadReload runs.
			Main.plugin.reloadConfig();
			Load.loadReload();
			send.sender(sender, SelectLanguage.ReloadEnd);
		}
	}
}
