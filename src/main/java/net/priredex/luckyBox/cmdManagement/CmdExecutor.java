/*
 * Routes /luckybox to the handlers in Commands. With no argument it opens the shop for the sender.
 * Otherwise the first argument, compared in lower case, picks the handler, and any unmatched word
 * falls back to help. Only info and reload check a permission here; the other handlers get the
 * sender as is, and give, gift and debug also get the whole argument array to read their own
 * parameters.
 */
package net.priredex.luckyBox.cmdManagement;

import net.priredex.lib.Spigot.Lib.messages.send;
import net.priredex.luckyBox.config.languages.SelectLanguage;
import net.priredex.luckyBox.gui.playerGUIs.ShopGUI;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * The /luckybox command: no argument opens the shop, the first argument picks the subcommand, and
 * anything unknown shows the help.
 */
public class CmdExecutor implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (args.length == 0) {
			ShopGUI.openShop(sender);
			return false;
		}
		// Lower-casing makes HELP, Help and help all match. Only args[0] is read here, so extra
		// words after help, info, giveall, settings or reload are ignored.
		switch (args[0].toLowerCase()) {
		case "help":
			Commands.help(sender);
			break;
		case "info":
			if (sender.hasPermission("luckybox.command.info")) {
				Commands.info(sender);
			} else {
				// The language text gets its [cmd] and [perm] placeholders filled with the command
				// and the permission it lacks. GiveTest shows the English form as "For /luckybox
				// giveall you lack the permission luckybox.command.giveall".
				send.sender(sender, SelectLanguage.NoPermission.replace("[cmd]", "/luckybox info").replace("[perm]", "luckybox.command.info"));
			}
			break;
		case "give":
			Commands.give(sender, args);
			break;
		case "gift":
			Commands.gift(sender, args);
			break;
		case "giveall":
			Commands.giveAll(sender);
			break;
		case "settings":
			Commands.settings(sender);
			break;
		case "debug":
			Commands.settingsDebugAddItems(sender, args);
			break;
		case "reload":
			if (sender.hasPermission("luckybox.admin")) {
				Commands.reload(sender);
			} else {
				send.sender(sender, SelectLanguage.NoPermission.replace("[cmd]", "/luckybox reload").replace("[perm]", "luckybox.admin"));
			}
			break;
		default:
			Commands.help(sender);
			break;
		}
		return false;
	}
}
