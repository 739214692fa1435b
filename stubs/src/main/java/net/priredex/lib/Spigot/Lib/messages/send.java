// Stand-in for the maker's library (net.priredex.lib), messages.send: sends texts to the console,
// senders and players; debug lines only while the plug-in's Plugin.Debug is at least their level.
package net.priredex.lib.Spigot.Lib.messages;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class send {

    public static void console(String msg) {
        Bukkit.getConsoleSender().sendMessage(msg);
    }

    public static void sender(CommandSender sender, String msg) {
        sender.sendMessage(msg);
    }

    public static void player(Player player, String msg) {
        player.sendMessage(msg);
    }

    public static void title(Player player, String title, String subtitle) {
        title(player, title, subtitle, 10, 70, 20);
    }

    public static void title(Player player, String title, String subtitle, int fadeIn, int stay, int fadeOut) {
        player.sendTitle(title, subtitle, fadeIn, stay, fadeOut);
    }

    public static void warning(Plugin plugin, String msg) {
        console("[" + plugin.getName() + "] WARNING: " + msg);
    }

    public static void debug(Plugin plugin, String msg, int level) {
        if (plugin.getConfig().getInt("Plugin.Debug") >= level) {
            console("[" + plugin.getName() + "] DEBUG: " + msg.replace('&', '§'));
        }
    }
}
