/*
 * Loads the plugin's config.yml into public static fields and turns the configured sound names
 * into Bukkit Sound constants. onSelect reads each key from the file found at Main.getPath(). It
 * normalizes every sound name into the upper-case, underscore form the Sound enum uses, keeping it
 * in an *Input field. sound(prefix) must run after onSelect because it reads those *Input fields.
 * It resolves each one with Sound.valueOf, and on failure it logs a console message and falls back
 * to a default name from CreateConfig that depends on the server version.
 */
package net.priredex.luckyBox.config.config;

import java.io.File;
import java.util.List;

import net.priredex.lib.Spigot.Lib.messages.send;
import net.priredex.lib.Spigot.Lib.minecraftVersion.MCVersion;
import net.priredex.luckyBox.config.languages.SelectLanguage;
import net.priredex.luckyBox.system.Main;

import org.bukkit.Sound;
import org.bukkit.configuration.file.YamlConfiguration;

public class SelectConfig {

    /**
     * General plugin switches; Boolean wrappers stay null until onSelect assigns them.
     */
    public static Boolean updateCheckOnJoin;
    public static Boolean debug;
    public static String language;
    public static String currency;

    /**
     * Each log category (Shop, Give, Gift) has its own enable flag, console and file switches, and
     * a file path and name, all gated by the master logEnable.
     */
    public static Boolean logEnable;
    public static Boolean logShopEnable;
    public static Boolean logShopConsoleEnable;
    public static Boolean logShopFileEnable;
    public static String logShopFilePath;
    public static String logShopFileName;
    public static Boolean logGiveEnable;
    public static Boolean logGiveConsoleEnable;
    public static Boolean logGiveFileEnable;
    public static String logGiveFilePath;
    public static String logGiveFileName;
    public static Boolean logGiftEnable;
    public static Boolean logGiftConsoleEnable;
    public static Boolean logGiftFileEnable;
    public static String logGiftFilePath;
    public static String logGiftFileName;

    public static List<String> aliases;

    public static Boolean hoverTime;
    public static String hoverTimeFormat;

    /**
     * Each sound event has three fields: an enable flag, the normalized name (Input) set by
     * onSelect, and the resolved Sound (Value) set only by sound(). The Value field stays null
     * until sound() has run.
     */
    public static Boolean sound;
    public static Boolean soundBuy;
    public static Sound soundBuyValue;
    public static String soundBuyInput;
    public static Boolean soundNoMoney;
    public static Sound soundNoMoneyValue;
    public static String soundNoMoneyInput;
    public static Boolean soundNoInventorySpace;
    public static Sound soundNoInventorySpaceValue;
    public static String soundNoInventorySpaceInput;
    public static Boolean soundGive;
    public static Sound soundGiveValue;
    public static String soundGiveInput;
    public static Boolean soundGift;
    public static Sound soundGiftValue;
    public static String soundGiftInput;
    public static Boolean soundPlayerNotFound;
    public static Sound soundPlayerNotFoundValue;
    public static String soundPlayerNotFoundInput;
    public static Boolean soundSettingsGUI;
    public static Sound soundSettingsGUIValue;
    public static String soundSettingsGUIInput;

    /**
     * Title flags; on a 1.8 server only the master title flag is assigned, so the per-event flags
     * keep whatever they held before, null if never set.
     */
    public static Boolean title;
    public static Boolean titleReload;
    public static Boolean titleBuy;
    public static Boolean titleNoMoney;
    public static Boolean titleNoInventorySpace;
    public static Boolean titleGive;
    public static Boolean titleGiveReceived;
    public static Boolean titleGift;
    public static Boolean titleGiftReceived;
    public static Boolean titlePlayerNoInventorySpace;
    public static Boolean titlePlayerNotFound;

    public static void onSelect(){
        // Re-reads the file from disk on every call, so calling onSelect again picks up edits made
        // since the last load.
        File cf = new File(Main.getPath(), "config.yml");
        YamlConfiguration cfg = YamlConfiguration.loadConfiguration(cf);

        // Bukkit's getBoolean yields false and getString yields null for a key missing from the
        // file.
        updateCheckOnJoin = cfg.getBoolean("Plugin.UpdateCheckOnJoin");
        // Debug is a level; above 0 is on. The true the settings button writes counts until the
        // next start turns it into a level.
        debug = cfg.getInt("Plugin.Debug") > 0 || cfg.getBoolean("Plugin.Debug");
        language = cfg.getString("Plugin.Language");
        currency = cfg.getString("Plugin.Currency");

        logEnable = cfg.getBoolean("Log.Enable");
        logShopEnable = cfg.getBoolean("Log.Shop.Enable");
        logShopConsoleEnable = cfg.getBoolean("Log.Shop.Console.Enable");
        logShopFileEnable = cfg.getBoolean("Log.Shop.File.Enable");
        logShopFilePath = cfg.getString("Log.Shop.File.Path");
        logShopFileName = cfg.getString("Log.Shop.File.FileName");
        logGiveEnable = cfg.getBoolean("Log.Give.Enable");
        logGiveConsoleEnable = cfg.getBoolean("Log.Give.Console.Enable");
        logGiveFileEnable = cfg.getBoolean("Log.Give.File.Enable");
        logGiveFilePath = cfg.getString("Log.Give.File.Path");
        logGiveFileName = cfg.getString("Log.Give.File.FileName");
        logGiftEnable = cfg.getBoolean("Log.Gift.Enable");
        logGiftConsoleEnable = cfg.getBoolean("Log.Gift.Console.Enable");
        logGiftFileEnable = cfg.getBoolean("Log.Gift.File.Enable");
        logGiftFilePath = cfg.getString("Log.Gift.File.Path");
        logGiftFileName = cfg.getString("Log.Gift.File.FileName");

        hoverTime = cfg.getBoolean("Messages.Hover.Time.Enable");
        hoverTimeFormat = cfg.getString("Messages.Hover.Time.Format");

        sound = cfg.getBoolean("Sound.Enable");
        soundBuy = cfg.getBoolean("Sound.Buy.Enable");
        // Turns a dotted name into an enum constant name, e.g. "block.note_block.harp" becomes
        // "BLOCK_NOTE_BLOCK_HARP"; a name already in enum form passes through unchanged.
        soundBuyInput = cfg.getString("Sound.Buy.Sound").toUpperCase().replace(".", "_");
        soundNoMoney = cfg.getBoolean("Sound.NoMoney.Enable");
        soundNoMoneyInput = cfg.getString("Sound.NoMoney.Sound").toUpperCase().replace(".", "_");
        soundNoInventorySpace = cfg.getBoolean("Sound.NoInventorySpace.Enable");
        soundNoInventorySpaceInput = cfg.getString("Sound.NoInventorySpace.Sound").toUpperCase().replace(".", "_");
        soundGive = cfg.getBoolean("Sound.Give.Enable");
        soundGiveInput = cfg.getString("Sound.Give.Sound").toUpperCase().replace(".", "_");
        soundGift = cfg.getBoolean("Sound.Gift.Enable");
        soundGiftInput = cfg.getString("Sound.Gift.Sound").toUpperCase().replace(".", "_");
        soundPlayerNotFound = cfg.getBoolean("Sound.PlayerNotFound.Enable");
        soundPlayerNotFoundInput = cfg.getString("Sound.PlayerNotFound.Sound").toUpperCase().replace(".", "_");
        soundSettingsGUI = cfg.getBoolean("Sound.SettingsGUI.Enable");
        soundSettingsGUIInput = cfg.getString("Sound.SettingsGUI.Sound").toUpperCase().replace(".", "_");

        // Titles are skipped on 1.8, so the master flag is forced off there instead of reading the
        // Title section.
        if(!MCVersion.minecraft1_8){
            title = cfg.getBoolean("Title.Enable");
            titleReload = cfg.getBoolean("Title.Reload.Enable");
            titleBuy = cfg.getBoolean("Title.Buy.Enable");
            titleNoMoney = cfg.getBoolean("Title.NoMoney.Enable");
            titleNoInventorySpace = cfg.getBoolean("Title.NoInventorySpace.Enable");
            titleGive = cfg.getBoolean("Title.Give.Enable");
            titleGiveReceived = cfg.getBoolean("Title.GiveReceived.Enable");
            titleGift = cfg.getBoolean("Title.Gift.Enable");
            titleGiftReceived = cfg.getBoolean("Title.GiftReceived.Enable");
            titlePlayerNoInventorySpace = cfg.getBoolean("Title.PlayerNoInventorySpace.Enable");
            titlePlayerNotFound = cfg.getBoolean("Title.PlayerNotFound.Enable");
        }else {
            title = false;
        }
    }


    /**
     * Resolves the seven *Input names into Sound values; prefix fills the [prefix] placeholder of
     * the language's SoundNotFound message. It needs onSelect and the language strings to be
     * loaded first.
     */
    public static void sound(String prefix){

        // Fallback sound names differ between server versions
        String ENTITY_PLAYER_LEVELUP;
        // Each fallback name is picked to match the Sound constants of the running server. 1.8
        // uses the oldest names and 1.9 to 1.12 use the BLOCK_NOTE_* set. Later versions use the
        // BLOCK_NOTE_BLOCK_* names.
        if(MCVersion.minecraft1_8){
            ENTITY_PLAYER_LEVELUP = CreateConfig.LEVEL_UP;
        }else {
            ENTITY_PLAYER_LEVELUP = CreateConfig.ENTITY_PLAYER_LEVELUP;
        }
        String BLOCK_NOTE_BLOCK_HARP;
        if(MCVersion.minecraft1_8){
            BLOCK_NOTE_BLOCK_HARP = CreateConfig.NOTE_PIANO;
        }else {
            // Only 1.9 through 1.12 use the intermediate names; any other non-1.8 version falls to
            // the newest naming.
            if(MCVersion.minecraft1_9 || MCVersion.minecraft1_10 || MCVersion.minecraft1_11 || MCVersion.minecraft1_12){
                BLOCK_NOTE_BLOCK_HARP = CreateConfig.BLOCK_NOTE_HARP;
            }else {
                BLOCK_NOTE_BLOCK_HARP = CreateConfig.BLOCK_NOTE_BLOCK_HARP;
            }
        }
        String BLOCK_NOTE_BLOCK_GUITAR;
        if(MCVersion.minecraft1_8){
            BLOCK_NOTE_BLOCK_GUITAR = CreateConfig.NOTE_BASS_GUITAR;
        }else {
            if(MCVersion.minecraft1_9 || MCVersion.minecraft1_10 || MCVersion.minecraft1_11 || MCVersion.minecraft1_12){
                BLOCK_NOTE_BLOCK_GUITAR = CreateConfig.BLOCK_NOTE_BASS;
            }else {
                BLOCK_NOTE_BLOCK_GUITAR = CreateConfig.BLOCK_NOTE_BLOCK_GUITAR;
            }
        }
        String BLOCK_NOTE_BLOCK_HAT;
        if(MCVersion.minecraft1_8){
            BLOCK_NOTE_BLOCK_HAT = CreateConfig.NOTE_STICKS;
        }else {
            if(MCVersion.minecraft1_9 || MCVersion.minecraft1_10 || MCVersion.minecraft1_11 || MCVersion.minecraft1_12){
                BLOCK_NOTE_BLOCK_HAT = CreateConfig.BLOCK_NOTE_HAT;
            }else {
                BLOCK_NOTE_BLOCK_HAT = CreateConfig.BLOCK_NOTE_BLOCK_HAT;
            }
        }

        // Sound.valueOf throws when the name is not a constant of this server's Sound enum, and
        // the catch takes any exception so every bad name reaches the fallback.
        try {
            soundBuyValue = Sound.valueOf(soundBuyInput);
        }catch (Exception e) {
            // The message is padded with blank lines so it stands out in the console. [sound]
            // becomes the event label plus the rejected name, e.g. "§8Buy: §6FOO".
            send.console("§4\n§4\n§4\n" + SelectLanguage.SoundNotFound.replace("[prefix]", prefix).replace("[sound]", "§8Buy: §6" + soundBuyInput) + "§4\n§4\n§4\n");
            // The fallback lookup has no catch of its own, so a fallback name missing from this
            // server's enum would propagate out of sound() and leave the later sounds unresolved.
            soundBuyValue = Sound.valueOf(ENTITY_PLAYER_LEVELUP);
        }
        try {
            soundNoMoneyValue = Sound.valueOf(soundNoMoneyInput);
        }catch (Exception e) {
            send.console("§4\n§4\n§4\n" + SelectLanguage.SoundNotFound.replace("[prefix]", prefix).replace("[sound]", "§8NoMoney: §6" + soundNoMoneyInput) + "§4\n§4\n§4\n");
            // NoMoney falls back to the harp note.
            soundNoMoneyValue = Sound.valueOf(BLOCK_NOTE_BLOCK_HARP);
        }
        try {
            soundNoInventorySpaceValue = Sound.valueOf(soundNoInventorySpaceInput);
        }catch (Exception e) {
            send.console("§4\n§4\n§4\n" + SelectLanguage.SoundNotFound.replace("[prefix]", prefix).replace("[sound]", "§8NoInventorySpace: §6" + soundNoInventorySpaceInput) + "§4\n§4\n§4\n");
            // NoInventorySpace falls back to the guitar or bass note, depending on version.
            soundNoInventorySpaceValue = Sound.valueOf(BLOCK_NOTE_BLOCK_GUITAR);
        }
        try {
            soundGiveValue = Sound.valueOf(soundGiveInput);
        }catch (Exception e) {
            send.console("§4\n§4\n§4\n" + SelectLanguage.SoundNotFound.replace("[prefix]", prefix).replace("[sound]", "§8Give: §6" + soundGiveInput) + "§4\n§4\n§4\n");
            // Give shares the level-up fallback with Buy and Gift.
            soundGiveValue = Sound.valueOf(ENTITY_PLAYER_LEVELUP);
        }
        try {
            soundGiftValue = Sound.valueOf(soundGiftInput);
        }catch (Exception e) {
            send.console("§4\n§4\n§4\n" + SelectLanguage.SoundNotFound.replace("[prefix]", prefix).replace("[sound]", "§8Gift: §6" + soundGiftInput) + "§4\n§4\n§4\n");
            soundGiftValue = Sound.valueOf(ENTITY_PLAYER_LEVELUP);
        }
        try {
            soundPlayerNotFoundValue = Sound.valueOf(soundPlayerNotFoundInput);
        }catch (Exception e) {
            send.console("§4\n§4\n§4\n" + SelectLanguage.SoundNotFound.replace("[prefix]", prefix).replace("[sound]", "§8PlayerNotFound: §6" + soundPlayerNotFoundInput) + "§4\n§4\n§4\n");
            // PlayerNotFound shares the harp fallback with NoMoney.
            soundPlayerNotFoundValue = Sound.valueOf(BLOCK_NOTE_BLOCK_HARP);
        }
        try {
            soundSettingsGUIValue = Sound.valueOf(soundSettingsGUIInput);
        }catch (Exception e) {
            send.console("§4\n§4\n§4\n" + SelectLanguage.SoundNotFound.replace("[prefix]", prefix).replace("[sound]", "§8SettingsGUI: §6" + soundSettingsGUIInput) + "§4\n§4\n§4\n");
            // SettingsGUI is the only sound that falls back to the hat note.
            soundSettingsGUIValue = Sound.valueOf(BLOCK_NOTE_BLOCK_HAT);
        }
    }

}
