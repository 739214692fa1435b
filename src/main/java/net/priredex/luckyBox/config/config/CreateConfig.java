/*
 * Creates or updates config.yml with the plugin's default settings and saves it. configCreate
 * loads the existing file (or an empty one), applies defaults mostly through Config.set, and
 * normalizes Plugin.Debug to a number. It picks sound names from MCVersion flags so each sound key
 * holds a name matching the running Minecraft version. Title keys are added only when
 * NMSVersion.v1_8_R1 is false. The only disk write is the single save at the end, followed by a
 * timed console message.
 */
package net.priredex.luckyBox.config.config;

import java.io.File;
import java.io.IOException;

import net.priredex.lib.Spigot.Lib.messages.send;
import net.priredex.lib.Spigot.Lib.minecraftVersion.MCVersion;
import net.priredex.lib.Spigot.Lib.minecraftVersion.NMSVersion;
import net.priredex.lib.Spigot.Lib.yamlConfiguration.Config;
import net.priredex.luckyBox.system.Main;

import org.bukkit.configuration.file.YamlConfiguration;

public class CreateConfig {

    /**
     * Sound names written as config values. Groups of these are alternatives for the same sound
     * under different Minecraft versions, for example LEVEL_UP for 1.8 and ENTITY_PLAYER_LEVELUP
     * for newer versions.
     */
    public static String  LEVEL_UP =                        "LEVEL_UP",
            ENTITY_PLAYER_LEVELUP =                         "ENTITY_PLAYER_LEVELUP",
            NOTE_PIANO =                                    "NOTE_PIANO",
            BLOCK_NOTE_HARP =                               "BLOCK_NOTE_HARP",
            BLOCK_NOTE_BLOCK_HARP =                         "BLOCK_NOTE_BLOCK_HARP",
            NOTE_BASS_GUITAR =                              "NOTE_BASS_GUITAR",
            BLOCK_NOTE_BASS =                               "BLOCK_NOTE_BASS",
            BLOCK_NOTE_BLOCK_GUITAR =                       "BLOCK_NOTE_BLOCK_GUITAR",
            NOTE_STICKS =                                   "NOTE_STICKS",
            BLOCK_NOTE_HAT =                                "BLOCK_NOTE_HAT",
            BLOCK_NOTE_BLOCK_HAT =                          "BLOCK_NOTE_BLOCK_HAT";


    public static void configCreate() {
        // Start time for the elapsed milliseconds reported in the final console message.
        Long startTime = System.currentTimeMillis();

        // Existence is checked before loading so the message can differ: a missing file always
        // gets the creation notice, while an existing one gets a notice only when debug is on.
        if (new File(Main.getPath(), "config.yml").exists()) {
            // Plugin.Debug may be stored as a number or a boolean. getInt yields 0 for a boolean
            // and getBoolean yields false for a number, so checking both detects debug in either
            // form, such as 2 or true.
            if (Main.plugin.getConfig().getInt("Plugin.Debug") > 0 || Main.plugin.getConfig().getBoolean("Plugin.Debug")) {
                send.console(Main.prefix + " §5DEBUG: §6 §4config.yml are created / updated...");
            }
        }else{
            send.console(Main.prefix + " §4config.yml are created...");
        }
        
        File config = new File(Main.getPath(), "config.yml");
        // Bukkit returns an empty configuration when the file does not exist, so the same path
        // serves both first creation and later updates.
        YamlConfiguration yamlConfiguration = YamlConfiguration.loadConfiguration(config);


        //plugin
        Config.set("Plugin.UpdateCheckOnJoin", true, yamlConfiguration);
        Config.set("Plugin.Debug", 0, yamlConfiguration);
        try {
            // getString turns a stored boolean into its text, so Debug: true becomes level 3 and
            // false becomes 0. If the key reads as null, the equals call throws, and the exception
            // is printed without stopping the rest of the method.
            if (yamlConfiguration.getString("Plugin.Debug").equals("false")) {
                yamlConfiguration.set("Plugin.Debug", 0);
            }
            if (yamlConfiguration.getString("Plugin.Debug").equals("true")) {
                yamlConfiguration.set("Plugin.Debug", 3);
            }
        } catch (Exception e) {e.printStackTrace();}
        Config.set("Plugin.Language", "english", yamlConfiguration);
        Config.set("Plugin.Currency", "$", yamlConfiguration);

        //Log
        Config.set("Log.Enable", false, yamlConfiguration);

        Config.set("Log.Shop.Enable", false, yamlConfiguration);
        Config.set("Log.Shop.Console.Enable", false, yamlConfiguration);
        Config.set("Log.Shop.File.Enable", false, yamlConfiguration);
        // [pluginfolder] and [date] are stored as literal text in the path and file name.
        Config.set("Log.Shop.File.Path", "plugins/[pluginfolder]/Logs/Shop", yamlConfiguration);
        Config.set("Log.Shop.File.FileName", "Shop_[date]", yamlConfiguration);

        Config.set("Log.Give.Enable", false, yamlConfiguration);
        Config.set("Log.Give.Console.Enable", false, yamlConfiguration);
        Config.set("Log.Give.File.Enable", false, yamlConfiguration);
        Config.set("Log.Give.File.Path", "plugins/[pluginfolder]/Logs/Give", yamlConfiguration);
        Config.set("Log.Give.File.FileName", "Give_[date]", yamlConfiguration);

        Config.set("Log.Gift.Enable", false, yamlConfiguration);
        Config.set("Log.Gift.Console.Enable", false, yamlConfiguration);
        Config.set("Log.Gift.File.Enable", false, yamlConfiguration);
        Config.set("Log.Gift.File.Path", "plugins/[pluginfolder]/Logs/Gift", yamlConfiguration);
        Config.set("Log.Gift.File.FileName", "Gift_[date]", yamlConfiguration);

        //Messages
        Config.set("Messages.Hover.Time.Enable", true, yamlConfiguration);
        Config.set("Messages.Hover.Time.Format", "HH:mm:ss dd.MM.yyyy", yamlConfiguration);

        //sound
        Config.set("Sound.Enable", true, yamlConfiguration);

        //Buy
        Config.set("Sound.Buy.Enable", true, yamlConfiguration);
        // Buy, Give and Gift only distinguish 1.8 from every newer version, because only two
        // level-up names are defined above.
        if(MCVersion.minecraft1_8){
            Config.set("Sound.Buy.Sound",  LEVEL_UP, yamlConfiguration);
        }else{
            Config.set("Sound.Buy.Sound",  ENTITY_PLAYER_LEVELUP, yamlConfiguration);
        }

        //NoMoney
        Config.set("Sound.NoMoney.Enable", true, yamlConfiguration);
        // This is a three-way choice: 1.8 gets NOTE_PIANO, 1.9 to 1.12 get BLOCK_NOTE_HARP, and
        // any version matching none of these flags gets BLOCK_NOTE_BLOCK_HARP.
        if(MCVersion.minecraft1_8) {
            Config.set("Sound.NoMoney.Sound", NOTE_PIANO, yamlConfiguration);
        }else if(MCVersion.minecraft1_9 || MCVersion.minecraft1_10 || MCVersion.minecraft1_11 || MCVersion.minecraft1_12) {
            Config.set("Sound.NoMoney.Sound", BLOCK_NOTE_HARP, yamlConfiguration);
        }else {
            Config.set("Sound.NoMoney.Sound", BLOCK_NOTE_BLOCK_HARP, yamlConfiguration);
        }

        Config.set("Sound.NoInventorySpace.Enable", true, yamlConfiguration);
        // Uses the same three-way split as NoMoney, ending in BLOCK_NOTE_BLOCK_GUITAR for versions
        // past the listed flags.
        if(MCVersion.minecraft1_8) {
            Config.set("Sound.NoInventorySpace.Sound", NOTE_BASS_GUITAR, yamlConfiguration);
        }else if(MCVersion.minecraft1_9 || MCVersion.minecraft1_10 || MCVersion.minecraft1_11 || MCVersion.minecraft1_12) {
            Config.set("Sound.NoInventorySpace.Sound", BLOCK_NOTE_BASS, yamlConfiguration);
        }else {
            Config.set("Sound.NoInventorySpace.Sound", BLOCK_NOTE_BLOCK_GUITAR, yamlConfiguration);
        }

        //Give
        Config.set("Sound.Give.Enable", true, yamlConfiguration);
        if(MCVersion.minecraft1_8){

            Config.set("Sound.Give.Sound", LEVEL_UP, yamlConfiguration);
        }else {
            Config.set("Sound.Give.Sound", ENTITY_PLAYER_LEVELUP, yamlConfiguration);
        }

        //Gift
        Config.set("Sound.Gift.Enable", true, yamlConfiguration);
        if(MCVersion.minecraft1_8){
            Config.set("Sound.Gift.Sound",  LEVEL_UP, yamlConfiguration);
        }else {
            Config.set("Sound.Gift.Sound",  ENTITY_PLAYER_LEVELUP, yamlConfiguration);
        }

        //playerNotFound
        Config.set("Sound.PlayerNotFound.Enable", true, yamlConfiguration);
        if(MCVersion.minecraft1_8) {
            Config.set("Sound.PlayerNotFound.Sound", NOTE_PIANO, yamlConfiguration);
        }else if(MCVersion.minecraft1_9 || MCVersion.minecraft1_10 || MCVersion.minecraft1_11 || MCVersion.minecraft1_12) {
            Config.set("Sound.PlayerNotFound.Sound", BLOCK_NOTE_HARP, yamlConfiguration);
        }else {
            Config.set("Sound.PlayerNotFound.Sound", BLOCK_NOTE_BLOCK_HARP, yamlConfiguration);
        }

        //SettingsGUI
        Config.set("Sound.SettingsGUI.Enable", true, yamlConfiguration);
        // On a 1.10 server the middle branch applies and BLOCK_NOTE_HAT is written.
        if(MCVersion.minecraft1_8) {
            Config.set("Sound.SettingsGUI.Sound", NOTE_STICKS, yamlConfiguration);
        }else if(MCVersion.minecraft1_9 || MCVersion.minecraft1_10 || MCVersion.minecraft1_11 || MCVersion.minecraft1_12) {
            Config.set("Sound.SettingsGUI.Sound", BLOCK_NOTE_HAT, yamlConfiguration);
        }else {
            Config.set("Sound.SettingsGUI.Sound", BLOCK_NOTE_BLOCK_HAT, yamlConfiguration);
        }

        // On v1_8_R1 no Title key is set here, so any Title values already in the loaded file are
        // saved back unchanged.
        if(!NMSVersion.v1_8_R1) {
            Config.set("Title.Enable", true, yamlConfiguration);

            Config.set("Title.Reload.Enable", true, yamlConfiguration);
            Config.set("Title.Buy.Enable", true, yamlConfiguration);
            Config.set("Title.NoMoney.Enable", true, yamlConfiguration);
            Config.set("Title.NoInventorySpace.Enable", true, yamlConfiguration);
            Config.set("Title.Give.Enable", true, yamlConfiguration);
            Config.set("Title.GiveReceived.Enable", true, yamlConfiguration);
            Config.set("Title.Gift.Enable", true, yamlConfiguration);
            Config.set("Title.GiftReceived.Enable", true, yamlConfiguration);
            Config.set("Title.PlayerNoInventorySpace.Enable", true, yamlConfiguration);
            Config.set("Title.PlayerNotFound.Enable", true, yamlConfiguration);
        }

        // Nothing reaches disk before this save. A failed write is printed and ends here, without
        // the success message below.
        try {
            yamlConfiguration.save(config);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }

        // The elapsed time covers loading, setting and saving; for example, a start of 1000 and an
        // end of 1042 prints 42ms.
        send.console(Main.prefix + " §2config.yml were successfully created / updated. §7- §e" + (System.currentTimeMillis() -startTime) + "ms");
    }
}
