package net.priredex.luckyBox.api;

import net.priredex.luckyBox.events.GivePlayerLuckyBox;

import org.bukkit.entity.Player;

/**
 * Static entry point for giving boxes from other code; both overloads hand off to
 * GivePlayerLuckyBox.apiGiveWB.
 */
public class LuckyBoxAPI {

	/**
	 * Give player a LuckyBox
	 * 
	 * @param senderName Who gives this LuckyBox
	 * @param luckyBox   The LuckyBox that he will receive
	 * @param player     The Player who will receive the LuckyBox
	 * @param amount     How many LuckyBox the Player will receive
	 * 
	 */
	public static void giveLuckyBox(String senderName, String luckyBox, Player player, Integer amount) {
		GivePlayerLuckyBox.apiGiveWB(senderName, luckyBox, player, amount);
	}

	/**
	 * Give player a LuckyBox
	 * 
	 * @param senderName Who gives this LuckyBox
	 * @param luckyBox   The LuckyBox that he will receive
	 * @param player     The Player who will receive the LuckyBox
	 * 
	 */
	public static void giveLuckyBox(String senderName, String luckyBox, Player player) {
		// Without an amount, exactly one box is given.
		GivePlayerLuckyBox.apiGiveWB(senderName, luckyBox, player, 1);
	}

}
