/*
 * Holds static constants shared across the plugin: a required library version, the chat prefix,
 * resource IDs and links, with the Spigot URL built from SpigotID.
 */
package net.priredex.luckyBox;

public class Util {

	// T2CodeLib
	public static double requiredT2CodeLibVersion = 7.3;

	public static String Prefix = "§8[§5Lucky§eBox§8]";

	public static Integer SpigotID = 89234;
	public static Integer BstatsID = 10342;

	public static String Spigot = "https://www.spigotmc.org/resources/" + SpigotID;
	public static String Discord = "http://discord.example";
	public static String SaveCode = "§9§5§4§r";

}
