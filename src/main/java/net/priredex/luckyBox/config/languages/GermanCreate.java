/*
 * Writes the German texts for the plugin's chat messages, titles and settings GUI into
 * languages/german.yml under the plugin's data path. The single static method loads that YAML file
 * into one YamlConfiguration and passes every key with its German string or string list to
 * Config.set against that object. It then saves the object back to the same file. Some keys depend
 * on the server: title texts are skipped on 1.8, and a few inventory names get a shorter form on
 * legacy GUIs or on 1.8 through 1.12. Nothing is returned, and the file on disk is the only
 * result.
 */
package net.priredex.luckyBox.config.languages;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

import net.priredex.lib.Spigot.Lib.messages.send;
import net.priredex.lib.Spigot.Lib.minecraftVersion.MCVersion;
import net.priredex.lib.Spigot.Lib.yamlConfiguration.Config;
import net.priredex.luckyBox.gui.GUIBuilder;
import net.priredex.luckyBox.system.Main;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

/**
 * Holds no per-call state; the only member besides the method is the static plugin reference, so
 * langCreate can be called repeatedly, each call reloading the file and saving it again.
 */
public class GermanCreate {

    /**
     * Read once when the class is initialized, so it keeps whatever Main.plugin held at that
     * moment; if this class is first touched before Main.plugin is assigned, the field stays null
     * for every later call. It is used only for the debug and warning output.
     */
    private static Plugin plugin = Main.plugin;


    /**
     * Needs Main.getPath() to resolve the data folder before it runs. Each call starts from the
     * file's current contents, and the whole cfg object is saved at the end, so keys this method
     * never names are loaded and written back as they were.
     */
    public static void langCreate() {
        send.debug(plugin, "&4Language files are created / updated...", 1);
        Long startTime = System.currentTimeMillis();
        // Resolved relative to Main.getPath(), giving <path>/languages/german.yml; the languages
        // folder need not exist beforehand, because FileConfiguration.save creates missing parent
        // directories.
        File file = new File(Main.getPath(), "languages/german.yml");
        // loadConfiguration does not throw for a missing file; it returns an empty configuration,
        // so on a first run every entry below goes into an empty tree. A malformed or unreadable
        // file is reported and also yields an empty configuration, and the save at the end then
        // replaces that file's content with only the keys set here.
        YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);


        //Messages
        Config.set("Messages.Plugin.OnlyForPlayer", "[prefix] &cDieser Command ist nur f[ue]r Spieler!", cfg);
        // Keys are dot-separated YAML paths, so Messages.Plugin.NoPermission becomes nested
        // sections Messages, Plugin and NoPermission. Bracketed tokens such as [prefix], [cmd] and
        // [perm] are stored literally; nothing in this method replaces them.
        Config.set("Messages.Plugin.NoPermission", "[prefix] &cF[ue]r &b[cmd] &cfehlt dir die Permission &6[perm]&c!", cfg);
        Config.set("Messages.Plugin.NoPermissionToBuy", "[prefix] &cF[ue]r &b[product] &cfehlt dir die Permission &6[perm]&c!", cfg);
        Config.set("Messages.Plugin.Error", "[prefix] &cEin Fehler ist aufgetreten. Bitte wende dich an einen administrator!", cfg);
        Config.set("Messages.Plugin.SoundNotFound", "[prefix] &4Der Sound &6[sound] &4konnte nicht gefunden werden! Bitte [ue]berpr[ue]fe deine Einstellungen.", cfg);
        Config.set("Messages.Plugin.Reload.Start", "[prefix] &6Plugin wird neu geladen...", cfg);
        Config.set("Messages.Plugin.Reload.End", "[prefix] &2Plugin erfolgreich neu geladen.", cfg);

        // The console log formats share the [player] token with the player messages but add
        // [targetplayer] and [boxname]; each string carries only the tokens named in its own text,
        // so GiveConsoleFormat has no [price] while the gift format does.
        Config.set("Messages.Log.ShopConsoleFormat", "[prefix] &2Spieler &6[player] &2kaufte sich [boxname] &2f[ue]r &6[price]", cfg);
        Config.set("Messages.Log.GiveConsoleFormat", "[prefix] &2Spieler &6[player] &2hat &6[targetplayer] eine [boxname] &2gegeben", cfg);
        Config.set("Messages.Log.GiftConsoleFormat", "[prefix] &2Spieler &6[player] &2hat &6[targetplayer] eine [boxname] &2geschenkt f[ue]r &6[price]", cfg);

        // Angle-bracket parts such as <player> are plain usage text. GiveConsole's usage text
        // spells [luckybox] in the same bracket form that the purchase and give messages use for
        // their box token, so both reach the file as identical text.
        Config.set("Messages.Help.Help", "[prefix] &8'&b/luckybox help&8' &e[OE]ffnet diese help.", cfg);
        Config.set("Messages.Help.Shop", "[prefix] &8'&b/luckybox&8' &e[OE]ffnet den Shop.", cfg);
        Config.set("Messages.Help.Info", "[prefix] &8'&b/luckybox info&8' &eRufe die Infos von &5Lucky&eBox &eauf.", cfg);
        Config.set("Messages.Help.Gift", "[prefix] &8'&b/luckybox gift &7<player>&8' &e[OE]ffne die gift GUI und verschenke eine LuckyBox.", cfg);
        Config.set("Messages.Help.Give", "[prefix] &8'&b/luckybox give &7<player>&8' &e[OE]ffne die give GUI und gebe einem Spieler eine LuckyBox.", cfg);
        Config.set("Messages.Help.Giveall", "[prefix] &8'&b/luckybox giveall&8' &e[OE]ffne die give GUI und gebe allen Spielern eine LuckyBox.", cfg);
        Config.set("Messages.Help.GiveConsole", "[prefix] &8'&b/luckybox give &7<player> [luckybox] [<amount>]&8' &eGebe einem Spieler eine oder mehrere LuckyBox/en. &4NUR F[ue]R DIE KONSOLE!", cfg);
        Config.set("Messages.Help.Settings", "[prefix] &8'&b/luckybox settings&8' &eBearbeite die Einstellungen.", cfg);
        Config.set("Messages.Help.Reload", "[prefix] &8'&b/luckybox reload&8' &eLade das Plugin neu.", cfg);

        // The shop keys mix underscore names (No_money, Buy_msg) with camel case
        // (NoInventorySpace); each key is written exactly as spelled here, and the path must be
        // looked up with that same spelling.
        Config.set("Messages.Shop.No_money", "[prefix] &cDu hast nicht gen[ue]gend Geld!", cfg);
        Config.set("Messages.Shop.NoInventorySpace", "[prefix] &cDu hast keinen Platz in deinem Inventar!", cfg);
        Config.set("Messages.Shop.Buy_msg", "[prefix] &2Du hast dir [luckybox] &2f[ue]r &6[price] &2gekauft!", cfg);
        Config.set("Messages.Shop.Bypass", "[prefix] &2Du hast einen bypass, dir wurde kein geld abgezogen!", cfg);

        // Give and Gift each come as a Sender and Receiver pair: the sender text names the other
        // side with [player], the receiver text with [sender], and only the Gift sender text adds
        // [price].
        Config.set("Messages.Give.Sender", "[prefix] &2Du hast &6[player] &2eine [luckybox] &2gegeben!", cfg);
        Config.set("Messages.Give.Receiver", "[prefix] &2Du hast von &6[sender] &2eine [luckybox]&2 bekommen.", cfg);

        Config.set("Messages.Gift.Sender", "[prefix] &2Du hast &6[player] &2eine [luckybox] &2f[ue]r [price] &2geschenkt!", cfg);
        Config.set("Messages.Gift.Receiver", "[prefix] &2Du hast von &6[sender] &2eine [luckybox] &2geschenkt bekommen.", cfg);

        // The section name Give_&_Gift contains an ampersand, which is allowed in a path segment
        // because only the dot splits sections.
        Config.set("Messages.Give_&_Gift.PlayerNotFond", "[prefix] &cDer Spieler &6[player] &cwurde nicht gefunden oder ist nicht Online!", cfg);
        Config.set("Messages.Give_&_Gift.PlayerNoInventorySpace", "[prefix] &6[player] &chat keinen freien Platz in seinem Inventar!", cfg);


        //Title
        if (!MCVersion.minecraft1_8) {
            // Reached only when MCVersion.minecraft1_8 is false, so on a 1.8 server this call sets
            // no Title keys at all. A file generated there holds a Title section only if an
            // earlier run on another version left one in it. Each title text matches its Messages
            // counterpart minus the [prefix] token, e.g. Title.No_money against
            // Messages.Shop.No_money.
            Config.set("Title.Reload", "&2Plugin erfolgreich neu geladen.", cfg);
            Config.set("Title.Buy", "&2Du hast dir [luckybox] &2f[ue]r &6[price] &2gekauft!", cfg);
            Config.set("Title.Bypass", "&2Du hast einen bypass, dir wurde kein geld abgezogen!", cfg);
            Config.set("Title.No_money", "&cDu hast nicht gen[ue]gend Geld!", cfg);
            Config.set("Title.NoInventorySpace", "&cDu hast keinen Platz in deinem Inventar!", cfg);

            Config.set("Title.Give.Sender", "&2Du hast &6[player] &2eine [luckybox] &2gegeben!", cfg);
            Config.set("Title.Give.Receiver", "&2Du hast von &6[sender] &2eine [luckybox]&2 bekommen.", cfg);

            Config.set("Title.Gift.Sender", "&2Du hast &6[player] &2eine [luckybox] &2f[ue]r [price] &2geschenkt!", cfg);
            Config.set("Title.Gift.Receiver", "&2Du hast von &6[sender] &2eine [luckybox] &2geschenkt bekommen.", cfg);

            Config.set("Title.Give_&_Gift.PlayerNotFound", "&cDer Spieler &6[player] &cwurde nicht gefunden oder ist nicht Online!", cfg);
            Config.set("Title.Give_&_Gift.PlayerNoInventorySpace", "&6[player] &chat keinen freien Platz in seinem Inventar!", cfg);
        }


        //SettingsGUI
        //Main
        Config.set("SettingsGUI.Main.DisplayName", "&5Lucky&eBox &7| &4Einstellungen", cfg);

        // Each GUI item gets a DisplayName string and a Lore list. Arrays.asList builds a
        // fixed-size list that Config.set receives as the value, and the YAML file stores it as a
        // sequence with one entry per lore line.
        Config.set("SettingsGUI.Main.Items.Config.DisplayName", "&6Config", cfg);
        Config.set("SettingsGUI.Main.Items.Config.Lore", Arrays.asList("&8-------------", "&7Bearbeite die &6config.yml"), cfg);

        Config.set("SettingsGUI.Main.Items.Reload.DisplayName", "&5Lucky&eBox &eNeu laden", cfg);
        Config.set("SettingsGUI.Main.Items.Reload.Lore", Arrays.asList("&8-------------", "&7Lade das Plugin neu"), cfg);

        Config.set("SettingsGUI.Main.Items.EditLuckyBox.DisplayName", "&6Bearbeite eine LuckyBox", cfg);
        Config.set("SettingsGUI.Main.Items.EditLuckyBox.Lore", Arrays.asList("&8-------------", "&7Bearbeite eine LuckyBox"), cfg);


        //Config
        if (GUIBuilder.legacy()) {
            // GUIBuilder.legacy() picks one of two inventory titles for the same key; only one
            // branch runs per call, so the value written depends on the server the method runs on.
            Config.set("SettingsGUI.Config.DisplayName", "&5Lucky&eBox &4config", cfg);
        } else {
            Config.set("SettingsGUI.Config.DisplayName", "&5Lucky&eBox &7| &4Edit: config", cfg);
        }
        Config.set("SettingsGUI.Config.Items.UpdateCheckOnJoin.DisplayName", "&4UpdateCheckOnJoin", cfg);
        // Lore for a toggle setting has four lines: a divider, the current value through [value],
        // another divider, and the target through [setTo]. Settings with two-line lore, such as
        // Language or Currency below, show only [value].
        Config.set("SettingsGUI.Config.Items.UpdateCheckOnJoin.Lore", Arrays.asList("&8-------------", "&eAktueller Wert: [value]", "&8-------------", "&eStelle auf: [setTo]"), cfg);

        Config.set("SettingsGUI.Config.Items.Debug.DisplayName", "&4Debug", cfg);
        Config.set("SettingsGUI.Config.Items.Debug.Lore", Arrays.asList("&8-------------", "&eAktueller Wert: [value]", "&8-------------", "&eStelle auf: [setTo]"), cfg);

        Config.set("SettingsGUI.Config.Items.Language.DisplayName", "&4Language", cfg);
        Config.set("SettingsGUI.Config.Items.Language.Lore", Arrays.asList("&8-------------", "&eAktuellee Sprache: &6[value]"), cfg);

        Config.set("SettingsGUI.Config.Items.Currency.DisplayName", "&4Currency", cfg);
        Config.set("SettingsGUI.Config.Items.Currency.Lore", Arrays.asList("&8-------------", "&eAktuelle W[ae]hrung: &6[value]"), cfg);

        Config.set("SettingsGUI.Config.Items.HoverTime.DisplayName", "&4Hover Time", cfg);
        Config.set("SettingsGUI.Config.Items.HoverTime.Lore", Arrays.asList("&8-------------", "&eAktueller Wert: &6[value]"), cfg);

        Config.set("SettingsGUI.Config.Items.HoverTimeFormat.DisplayName", "&4Hover Time Format", cfg);
        Config.set("SettingsGUI.Config.Items.HoverTimeFormat.Lore", Arrays.asList("&8-------------", "&eAktuelles Format: &6[value]"), cfg);


        // These two items differ from the value entries above: their lore has no [value] token and
        // only describes opening the sound and title submenus filled in the next two sections.
        Config.set("SettingsGUI.Config.Items.Sound.DisplayName", "&6Sound Einstellungen", cfg);
        Config.set("SettingsGUI.Config.Items.Sound.Lore", Arrays.asList("&8-------------", "&e[OE]ffne die Sound Einstellungen"), cfg);
        Config.set("SettingsGUI.Config.Items.Title.DisplayName", "&6Title Einstellungen", cfg);
        Config.set("SettingsGUI.Config.Items.Title.Lore", Arrays.asList("&8-------------", "&e[OE]ffne die Title Einstellungen"), cfg);

        //Config -> Sound
        Config.set("SettingsGUI.Config.Sound.Items.Sound.Enable.DisplayName", "&4Enable", cfg);
        // Each sound event gets an Enable toggle with the four-line [value]/[setTo] lore and a
        // Sound entry whose lore shows only [value]. The paths nest as Sound.Items.<event>.Enable
        // and Sound.Items.<event>.Sound, e.g. Sound.Items.Buy.Sound for the purchase sound.
        Config.set("SettingsGUI.Config.Sound.Items.Sound.Enable.Lore", Arrays.asList("&8-------------", "&eAktueller Wert: [value]", "&8-------------", "&eStelle auf: [setTo]"), cfg);

        Config.set("SettingsGUI.Config.Sound.Items.Buy.Enable.DisplayName", "&4Buy Enable", cfg);
        Config.set("SettingsGUI.Config.Sound.Items.Buy.Enable.Lore", Arrays.asList("&8-------------", "&eAktueller Wert: [value]", "&8-------------", "&eStelle auf: [setTo]"), cfg);
        Config.set("SettingsGUI.Config.Sound.Items.Buy.Sound.DisplayName", "&4Buy Sound", cfg);
        Config.set("SettingsGUI.Config.Sound.Items.Buy.Sound.Lore", Arrays.asList("&8-------------", "&eAktueller Wert: &6[value]"), cfg);

        Config.set("SettingsGUI.Config.Sound.Items.NoMoney.Enable.DisplayName", "&4NoMoney Enable", cfg);
        Config.set("SettingsGUI.Config.Sound.Items.NoMoney.Enable.Lore", Arrays.asList("&8-------------", "&eAktueller Wert: [value]", "&8-------------", "&eStelle auf: [setTo]"), cfg);
        Config.set("SettingsGUI.Config.Sound.Items.NoMoney.Sound.DisplayName", "&4NoMoney Sound", cfg);
        Config.set("SettingsGUI.Config.Sound.Items.NoMoney.Sound.Lore", Arrays.asList("&8-------------", "&eAktueller Wert: &6[value]"), cfg);

        Config.set("SettingsGUI.Config.Sound.Items.NoInventorySpace.Enable.DisplayName", "&4NoInventorySpace Enable", cfg);
        Config.set("SettingsGUI.Config.Sound.Items.NoInventorySpace.Enable.Lore", Arrays.asList("&8-------------", "&eAktueller Wert: [value]", "&8-------------", "&eStelle auf: [setTo]"), cfg);
        Config.set("SettingsGUI.Config.Sound.Items.NoInventorySpace.Sound.DisplayName", "&4NoInventorySpace Sound", cfg);
        Config.set("SettingsGUI.Config.Sound.Items.NoInventorySpace.Sound.Lore", Arrays.asList("&8-------------", "&eAktueller Wert: &6[value]"), cfg);

        Config.set("SettingsGUI.Config.Sound.Items.Give.Enable.DisplayName", "&4Give Enable", cfg);
        Config.set("SettingsGUI.Config.Sound.Items.Give.Enable.Lore", Arrays.asList("&8-------------", "&eAktueller Wert: [value]", "&8-------------", "&eStelle auf: [setTo]"), cfg);
        Config.set("SettingsGUI.Config.Sound.Items.Give.Sound.DisplayName", "&4Give Sound", cfg);
        Config.set("SettingsGUI.Config.Sound.Items.Give.Sound.Lore", Arrays.asList("&8-------------", "&eAktueller Wert: &6[value]"), cfg);

        Config.set("SettingsGUI.Config.Sound.Items.Gift.Enable.DisplayName", "&4Gift Enable", cfg);
        Config.set("SettingsGUI.Config.Sound.Items.Gift.Enable.Lore", Arrays.asList("&8-------------", "&eAktueller Wert: [value]", "&8-------------", "&eStelle auf: [setTo]"), cfg);
        Config.set("SettingsGUI.Config.Sound.Items.Gift.Sound.DisplayName", "&4Gift Sound", cfg);
        Config.set("SettingsGUI.Config.Sound.Items.Gift.Sound.Lore", Arrays.asList("&8-------------", "&eAktueller Wert: &6[value]"), cfg);

        Config.set("SettingsGUI.Config.Sound.Items.PlayerNotFound.Enable.DisplayName", "&4PlayerNotFound Enable", cfg);
        Config.set("SettingsGUI.Config.Sound.Items.PlayerNotFound.Enable.Lore", Arrays.asList("&8-------------", "&eAktueller Wert: [value]", "&8-------------", "&eStelle auf: [setTo]"), cfg);
        Config.set("SettingsGUI.Config.Sound.Items.PlayerNotFound.Sound.DisplayName", "&4PlayerNotFound Sound", cfg);
        Config.set("SettingsGUI.Config.Sound.Items.PlayerNotFound.Sound.Lore", Arrays.asList("&8-------------", "&eAktueller Wert: &6[value]"), cfg);

        Config.set("SettingsGUI.Config.Sound.Items.SettingsGUI.Enable.DisplayName", "&4SettingsGUI Enable", cfg);
        Config.set("SettingsGUI.Config.Sound.Items.SettingsGUI.Enable.Lore", Arrays.asList("&8-------------", "&eAktueller Wert: [value]", "&8-------------", "&eStelle auf: [setTo]"), cfg);
        Config.set("SettingsGUI.Config.Sound.Items.SettingsGUI.Sound.DisplayName", "&4SettingsGUI Sound", cfg);
        Config.set("SettingsGUI.Config.Sound.Items.SettingsGUI.Sound.Lore", Arrays.asList("&8-------------", "&eAktueller Wert: &6[value]"), cfg);


        //Config -> Title
        Config.set("SettingsGUI.Config.Title.Items.Title.Enable.DisplayName", "&4Enable", cfg);
        // Unlike the Title texts above, these GUI entries sit outside the version check and are
        // written on every version, including 1.8. Title events get only an Enable toggle and no
        // value entry, and GiveReceived and GiftReceived have their own toggles here.
        Config.set("SettingsGUI.Config.Title.Items.Title.Enable.Lore", Arrays.asList("&8-------------", "&eAktueller Wert: [value]", "&8-------------", "&eStelle auf: [setTo]"), cfg);

        Config.set("SettingsGUI.Config.Title.Items.Reload.Enable.DisplayName", "&4Reload Enable", cfg);
        Config.set("SettingsGUI.Config.Title.Items.Reload.Enable.Lore", Arrays.asList("&8-------------", "&eAktueller Wert: [value]", "&8-------------", "&eStelle auf: [setTo]"), cfg);

        Config.set("SettingsGUI.Config.Title.Items.Buy.Enable.DisplayName", "&4Buy Enable", cfg);
        Config.set("SettingsGUI.Config.Title.Items.Buy.Enable.Lore", Arrays.asList("&8-------------", "&eAktueller Wert: [value]", "&8-------------", "&eStelle auf: [setTo]"), cfg);

        Config.set("SettingsGUI.Config.Title.Items.NoMoney.Enable.DisplayName", "&4NoMoney Enable", cfg);
        Config.set("SettingsGUI.Config.Title.Items.NoMoney.Enable.Lore", Arrays.asList("&8-------------", "&eAktueller Wert: [value]", "&8-------------", "&eStelle auf: [setTo]"), cfg);

        Config.set("SettingsGUI.Config.Title.Items.NoInventorySpace.Enable.DisplayName", "&4NoInventorySpace Enable", cfg);
        Config.set("SettingsGUI.Config.Title.Items.NoInventorySpace.Enable.Lore", Arrays.asList("&8-------------", "&eAktueller Wert: [value]", "&8-------------", "&eStelle auf: [setTo]"), cfg);

        Config.set("SettingsGUI.Config.Title.Items.Give.Enable.DisplayName", "&4Give Enable", cfg);
        Config.set("SettingsGUI.Config.Title.Items.Give.Enable.Lore", Arrays.asList("&8-------------", "&eAktueller Wert: [value]", "&8-------------", "&eStelle auf: [setTo]"), cfg);

        Config.set("SettingsGUI.Config.Title.Items.GiveReceived.Enable.DisplayName", "&4GiveReceived Enable", cfg);
        Config.set("SettingsGUI.Config.Title.Items.GiveReceived.Enable.Lore", Arrays.asList("&8-------------", "&eAktueller Wert: [value]", "&8-------------", "&eStelle auf: [setTo]"), cfg);

        Config.set("SettingsGUI.Config.Title.Items.Gift.Enable.DisplayName", "&4Gift Enable", cfg);
        Config.set("SettingsGUI.Config.Title.Items.Gift.Enable.Lore", Arrays.asList("&8-------------", "&eAktueller Wert: [value]", "&8-------------", "&eStelle auf: [setTo]"), cfg);

        Config.set("SettingsGUI.Config.Title.Items.GiftReceived.Enable.DisplayName", "&4GiftReceived Enable", cfg);
        Config.set("SettingsGUI.Config.Title.Items.GiftReceived.Enable.Lore", Arrays.asList("&8-------------", "&eAktueller Wert: [value]", "&8-------------", "&eStelle auf: [setTo]"), cfg);

        Config.set("SettingsGUI.Config.Title.Items.PlayerNoInventorySpace.Enable.DisplayName", "&4PlayerNoInventorySpace Enable", cfg);
        Config.set("SettingsGUI.Config.Title.Items.PlayerNoInventorySpace.Enable.Lore", Arrays.asList("&8-------------", "&eAktueller Wert: [value]", "&8-------------", "&eStelle auf: [setTo]"), cfg);

        Config.set("SettingsGUI.Config.Title.Items.PlayerNotFound.Enable.DisplayName", "&4PlayerNotFound Enable", cfg);
        Config.set("SettingsGUI.Config.Title.Items.PlayerNotFound.Enable.Lore", Arrays.asList("&8-------------", "&eAktueller Wert: [value]", "&8-------------", "&eStelle auf: [setTo]"), cfg);


        //EditLuckyBox
        Config.set("SettingsGUI.EditLuckyBox.SelectLuckyBox.DisplayName", "&4Welche LuckyBox?", cfg);
        // EditLuckyBox holds two inventory names, SelectLuckyBox and the editor itself, next to
        // per-setting items that follow the same toggle and value lore patterns as the config
        // menu.
        Config.set("SettingsGUI.EditLuckyBox.DisplayName", "&5Lucky&eBox &7| &4Edit: Box", cfg);
        Config.set("SettingsGUI.EditLuckyBox.Items.Type.DisplayName", "&4Type", cfg);
        Config.set("SettingsGUI.EditLuckyBox.Items.Type.Lore", Arrays.asList("&8-------------", "&eAktueller Wert: [value]", "&8-------------", "&eStelle auf: [setTo]"), cfg);
        Config.set("SettingsGUI.EditLuckyBox.Items.ChestDropByBreak.DisplayName", "&4Chest DropByBreak", cfg);
        Config.set("SettingsGUI.EditLuckyBox.Items.ChestDropByBreak.Lore", Arrays.asList("&8-------------", "&eAktueller Wert: [value]", "&8-------------", "&eStelle auf: [setTo]"), cfg);
        Config.set("SettingsGUI.EditLuckyBox.Items.ChestRemoveInCreativemode.DisplayName", "&4Chest RemoveInCreativemode", cfg);
        Config.set("SettingsGUI.EditLuckyBox.Items.ChestRemoveInCreativemode.Lore", Arrays.asList("&8-------------", "&eAktueller Wert: [value]", "&8-------------", "&eStelle auf: [setTo]"), cfg);
        Config.set("SettingsGUI.EditLuckyBox.Items.UseItemRemoveByUse.DisplayName", "&4UseItem RemoveByUse", cfg);
        Config.set("SettingsGUI.EditLuckyBox.Items.UseItemRemoveByUse.Lore", Arrays.asList("&8-------------", "&eAktueller Wert: [value]", "&8-------------", "&eStelle auf: [setTo]"), cfg);
        Config.set("SettingsGUI.EditLuckyBox.Items.UseItemMaterial.DisplayName", "&4UseItem Material", cfg);
        Config.set("SettingsGUI.EditLuckyBox.Items.UseItemMaterial.Lore", Arrays.asList("&8-------------", "&eAktueller Wert: [value]"), cfg);
        Config.set("SettingsGUI.EditLuckyBox.Items.UseItemBase64Enable.DisplayName", "&4UseItem Base64 Enable", cfg);
        Config.set("SettingsGUI.EditLuckyBox.Items.UseItemBase64Enable.Lore", Arrays.asList("&8-------------", "&eAktueller Wert: [value]", "&8-------------", "&eStelle auf: [setTo]"), cfg);
        Config.set("SettingsGUI.EditLuckyBox.Items.UseItemBase64Value.DisplayName", "&4UseItem Base64 Value", cfg);
        // This lore uses Java Unicode escapes, which the compiler turns into the actual
        // characters, so the saved file holds them directly, unlike the bracketed spellings in
        // neighbouring strings, which are saved as written. It also has no divider or [value]
        // line.
        Config.set("SettingsGUI.EditLuckyBox.Items.UseItemBase64Value.Lore", Arrays.asList("&4Der Base64-Wert", "&4ist nur in der Datei \u00e4nderbar,", "&4weil er f\u00fcr den Editor", "&4zu lang ist!"), cfg);
        Config.set("SettingsGUI.EditLuckyBox.Items.LuckyBoxDisplayName.DisplayName", "&4LuckyBox DisplayName", cfg);
        Config.set("SettingsGUI.EditLuckyBox.Items.LuckyBoxDisplayName.Lore", Arrays.asList("&8-------------", "&eAktueller Wert: [value]"), cfg);
        Config.set("SettingsGUI.EditLuckyBox.Items.LuckyBoxItemAmount.DisplayName", "&4LuckyBox Item Amount", cfg);
        Config.set("SettingsGUI.EditLuckyBox.Items.LuckyBoxItemAmount.Lore", Arrays.asList("&8-------------", "&eAktueller Wert: [value]"), cfg);

        // AddItem and EditItem exist both as menu items here and, for AddItem, as an inventory
        // name below under EditLuckyBox.AddItem; the two paths are separate keys that happen to
        // share the same text.
        Config.set("SettingsGUI.EditLuckyBox.Items.AddItem.DisplayName", "&2Item hinzuf[ue]gen", cfg);
        Config.set("SettingsGUI.EditLuckyBox.Items.AddItem.Lore", Arrays.asList("&8-------------", "&7Item zu einer LuckyBox hinzuf[ue]gen"), cfg);
        Config.set("SettingsGUI.EditLuckyBox.Items.EditItem.DisplayName", "&6Item bearbeiten", cfg);
        Config.set("SettingsGUI.EditLuckyBox.Items.EditItem.Lore", Arrays.asList("&8-------------", "&7Bearbeite die Items einer LuckyBox"), cfg);

        Config.set("SettingsGUI.EditLuckyBox.AddItem.DisplayName", "&2Item hinzuf[ue]gen", cfg);
        // The [site] token in this inventory name is stored literally like every other bracketed
        // token.
        Config.set("SettingsGUI.EditLuckyBox.ItemSelect.DisplayName", "&4Welches Item? &8[site]", cfg);
        // The version flags are checked one by one. Any of 1.8 through 1.12 selects the shorter
        // title; every other version, including any without a flag named here, gets the longer
        // one.
        if (MCVersion.minecraft1_8 || MCVersion.minecraft1_9 || MCVersion.minecraft1_10 || MCVersion.minecraft1_11 || MCVersion.minecraft1_12) {
            Config.set("SettingsGUI.EditLuckyBox.ItemDelete.DisplayName", "&4Willst du wirklich l[oe]schen?", cfg);
        } else {
            Config.set("SettingsGUI.EditLuckyBox.ItemDelete.DisplayName", "&4Willst du das Item wirklich l[oe]schen?", cfg);
        }

        Config.set("SettingsGUI.EditLuckyBox.Probability.Add.DisplayName", "&2Wahrscheinlichkeit festlegen", cfg);
        // Same version split as the delete title: the shorter text for 1.8 through 1.12, the
        // longer one that names the item for all others.
        if (MCVersion.minecraft1_8 || MCVersion.minecraft1_9 || MCVersion.minecraft1_10 || MCVersion.minecraft1_11 || MCVersion.minecraft1_12) {
            Config.set("SettingsGUI.EditLuckyBox.Probability.Edit.DisplayName", "&4Setze die Wahrscheinlichkeit", cfg);
        } else {
            Config.set("SettingsGUI.EditLuckyBox.Probability.Edit.DisplayName", "&4Setze die Wahrscheinlichkeit f[ue]r das Item", cfg);
        }
        // The lore only describes the 1 to 100 range and the click steps; nothing in this method
        // enforces that range or those steps.
        Config.set("SettingsGUI.EditLuckyBox.Probability.Items.Lore", Arrays.asList("&8-------------", "&61 - 100", "&2Rechtsklick: &6+1", "&2Linksklick: &6-1", "&2Mit shift jeweils: &610"), cfg);


        //Global
        Config.set("SettingsGUI.Global.Items.Home.DisplayName", "&4Zur[ue]ck", cfg);
        // Navigation labels live under SettingsGUI.Global, outside any single menu's path, and
        // carry display names only, with no lore.
        Config.set("SettingsGUI.Global.Items.PreviousPage.DisplayName", "&cVorherige Seite", cfg);
        Config.set("SettingsGUI.Global.Items.NextPage.DisplayName", "&cN[ae]chste Seite", cfg);
        Config.set("SettingsGUI.Global.Items.Cancel.DisplayName", "&4Abbrechen", cfg);
        Config.set("SettingsGUI.Global.Items.Confirm.DisplayName", "&2Best[ae]tigen", cfg);


        //Messages
        Config.set("SettingsGUI.Messages.ItemDelete", "[prefix] &2Das Item &e[item] &2wurde erfolgreich von LuckyBox &e[luckybox] &2gel[oe]scht.", cfg);
        // ItemDelete and ProbabilitySet carry [item], [luckybox] and [value] tokens, while Cancel
        // and CancelNoItem are fixed text after [prefix].
        Config.set("SettingsGUI.Messages.Cancel", "[prefix] &4Vorgang abgebrochen!", cfg);
        Config.set("SettingsGUI.Messages.CancelNoItem", "[prefix] &4Vorgang abgegrochen, da kein Item hinterlegt war!", cfg);
        Config.set("SettingsGUI.Messages.ProbabilitySet", "[prefix] &2Probability von dem Item &e[item] &2wurde erfolgreich auf &e[value] &2gesetzt.", cfg);

        Config.set("SettingsGUI.Messages.Chat.Set", "[prefix] &eGebe den neuen Wert f[ue]r &6[setting] &ein den Chat ein.", cfg);
        // These two lines use Unicode escapes instead of the bracketed spelling used by Chat.Set
        // just above, so the file ends up holding both forms side by side.
        Config.set("SettingsGUI.Messages.Chat.ExecuteCommandWhileEditing", "[prefix] &4Du kannst w\u00e4hrend der bearbeitung keine Commands ausf\u00fchren!", cfg);
        Config.set("SettingsGUI.Messages.Chat.LuckyBoxItemAmountError", "[prefix] &4Es d\u00fcrfen nur Zahlen verwendet werden!", cfg);
        Config.set("SettingsGUI.Messages.Chat.LanguageNonexistent", "[prefix] &4Die Sprachdatei &e[file] &4wurde nicht gefunden!", cfg);

        Config.set("SettingsGUI.Messages.Chat.Current", "[prefix] &eAktueller Wert: &6[value]", cfg);
        Config.set("SettingsGUI.Messages.Chat.Hover", "&6Zum Kopieren klicken! &7(&e[value]&7)", cfg);
        // SetTo ends right after the colour code &6 with no [value] token, so the new value itself
        // is not part of this stored string.
        Config.set("SettingsGUI.Messages.Chat.SetTo", "[prefix] &6[setting] &eerfolgreich eingestellt zu: &6", cfg);
        // Cancel names the literal word cancel inside quote marks coloured with &8, and IsCanceled
        // uses the [setting] token shared with Set and SetTo.
        Config.set("SettingsGUI.Messages.Chat.Cancel", "[prefix] &eGebe &8'&6cancel&8' &eein, um abzubrechen.", cfg);
        Config.set("SettingsGUI.Messages.Chat.IsCanceled", "[prefix] &eDie Option &6[setting] &ewurde nicht ver[ae]ndert.", cfg);

        // Saving happens once, after all the sets; until then every change exists only in the
        // local cfg object.
        try {
            cfg.save(file);
        } catch (IOException e) {
            // An IOException is logged as a warning plus a stack trace and then swallowed. The
            // method still returns normally, so a caller cannot tell that the file was not
            // written, and the changes held in cfg are lost when the method ends.
            send.warning(plugin, e.getMessage());
            e.printStackTrace();
        }
    }
}
