package net.priredex.luckyBox.api;

import net.priredex.luckyBox.events.GivePlayerLuckyBox;

import org.bukkit.entity.Player;

/**
 * Static entry point for giving boxes from other code; both overloads hand off to
 * GivePlayerLuckyBox.GiveWB.
 */
public class LuckyBoxAPI {

	/**
	 * Give player a LuckyBox
	 * 
	 * @param SenderName Who gives this LuckyBox
	 * @param luckyBox   The LuckyBox that he will receive
	 * @param Player     The Player who will receive the LuckyBox
	 * @param Amount     How many LuckyBox the Player will receive
	 * 
	 */
	public static void giveLuckyBox(String SenderName, String luckyBox, Player Player, Integer Amount) {
		GivePlayerLuckyBox.GiveWB(SenderName, luckyBox, Player, Amount);
	}

	/**
	 * Give player a LuckyBox
	 * 
	 * @param SenderName Who gives this LuckyBox
	 * @param luckyBox   The LuckyBox that he will receive
	 * @param Player     The Player who will receive the LuckyBox
	 * 
	 */
	public static void giveLuckyBox(String SenderName, String luckyBox, Player Player) {
		// Without an amount, exactly one box is given.
		GivePlayerLuckyBox.GiveWB(SenderName, luckyBox, Player, 1);
	}

}
