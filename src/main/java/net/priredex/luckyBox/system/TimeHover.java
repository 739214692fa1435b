package net.priredex.luckyBox.system;

import java.text.SimpleDateFormat;
import java.util.Date;

import net.priredex.lib.Spigot.Lib.messages.TextBuilder;
import net.priredex.luckyBox.config.config.SelectConfig;

import org.bukkit.entity.Player;

public class TimeHover {

	/**
	 * Sends the message with the current time, in the configured format, as its hover text.
	 */
	public static void sendHoverMSG(String message, Player player) {
		TextBuilder textBuilder = new TextBuilder(message);
		textBuilder.addHover("§6" + new SimpleDateFormat(SelectConfig.hoverTimeFormat).format(new Date()));
		player.spigot().sendMessage(textBuilder.build());
	}
}
