// Stand-in for the maker's library (net.priredex.lib), messages.T2CodeTemplate: the info lines of a
// plug-in (authors, version, newer public version, links), each after the prefix.
package net.priredex.lib.Spigot.Lib.messages;

import java.util.List;

import org.bukkit.command.CommandSender;

public class T2CodeTemplate {

    public static void sendInfo(CommandSender sender, String prefix, String spigot, String discord, List<?> autor, String version, String publicVersion) {
        sender.sendMessage(prefix + " §4----- §6Info §4-----");
        sender.sendMessage(prefix + " §2Authors: §6" + String.join(", ", autor.stream().map(String::valueOf).toList()));
        sender.sendMessage(prefix + " §2Version: §6" + version);
        if (version.equals(publicVersion)) {
            sender.sendMessage(prefix + " §2This is the newest version.");
        } else {
            sender.sendMessage(prefix + " §6A new version is available: §c" + publicVersion);
        }
        sender.sendMessage(prefix + " §2Spigot: §6" + spigot);
        sender.sendMessage(prefix + " §2Discord: §6" + discord);
        sender.sendMessage(prefix + " §4----------------");
    }
}
