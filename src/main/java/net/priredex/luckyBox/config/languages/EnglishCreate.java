/*
 * Builds the English language file for the plugin. It loads languages/english.yml under
 * Main.getPath() into a Bukkit YamlConfiguration and passes every message, title and settings-GUI
 * text through Config.set under a dotted YAML path. It then writes the whole configuration back to
 * disk in one save. Some branches depend on the server version (MCVersion flags) or on
 * GUIBuilder.legacy(). On those servers a different text, or no text at all, goes under the
 * affected paths. Square-bracket tokens such as [prefix] or [luckybox] and the &-codes are kept as
 * literal text in the stored strings.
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
 * Holds no instance state: its only member besides the static plugin reference is the static
 * langCreate, so the class is used without being constructed.
 */
public class EnglishCreate {

    /**
     * Copied from Main.plugin once, when this class is first initialised. If Main.plugin were
     * still null at that moment, this field would stay null for every later call.
     */
    private static Plugin plugin = Main.plugin;

    /**
     * Runs top to bottom with no early return: load, apply every Config.set, then save once. Any
     * change to a key path here changes the YAML path that readers of english.yml must look up.
     */
    public static void langCreate() {
        // The debug call receives the plugin, a message and the level argument 1.
        send.debug(plugin, "&4Language files are created / updated...", 1);
        long started = System.currentTimeMillis();

        // The path is relative to the directory returned by Main.getPath(), so the file lands in a
        // languages subfolder there.
        final File langFile = new File(Main.getPath(), "languages/english.yml");
        // Bukkit's loadConfiguration returns an empty configuration when the file does not exist
        // yet. It also returns an empty one, after logging the error, when the YAML cannot be
        // parsed. In both cases the later save writes a file containing only the keys set below.
        final YamlConfiguration cfg = YamlConfiguration.loadConfiguration(langFile);

        //Messages - Plugin
        Config.set("Messages.Plugin.OnlyForPlayer", "[prefix] &cThis command is for players only!", cfg);
        // The tokens in brackets are stored verbatim. [cmd] and [perm] stay as placeholders in the
        // YAML, so the text never holds a real command or permission name.
        Config.set("Messages.Plugin.NoPermission", "[prefix] &cFor &b[cmd] &cyou lack the permission &6[perm]&c!", cfg);
        Config.set("Messages.Plugin.NoPermissionToBuy", "[prefix] &cFor &b[product] &c you lack the permission &6[perm]&c!", cfg);
        Config.set("Messages.Plugin.Error", "[prefix] &cAn error has occurred. Please contact an administrator!", cfg);
        Config.set("Messages.Plugin.SoundNotFound", "[prefix] &4The sound &6[sound] &4was not found! Please check the settings.", cfg);
        Config.set("Messages.Plugin.Reload.Start", "[prefix] &6Plugin is reloaded...", cfg);
        Config.set("Messages.Plugin.Reload.End", "[prefix] &2Plugin was successfully reloaded.", cfg);
        //Messages - Log
        Config.set("Messages.Log.ShopConsoleFormat", "[prefix] &2Player &6[player] &2bought [boxname] &2for &6[price]", cfg);
        // The log formats carry both [player] and [targetplayer], so one line can name the acting
        // player and the receiving player.
        Config.set("Messages.Log.GiveConsoleFormat", "[prefix] &2Player &6[player] &2has given &6[targetplayer] a [boxname]", cfg);
        Config.set("Messages.Log.GiftConsoleFormat", "[prefix] &2Player &6[player] &2gave &6[targetplayer] a [boxname] for &6[price]", cfg);
        //Messages - Help
        Config.set("Messages.Help.Help", "[prefix] &8'&b/luckybox help&8' &eOpens this help.", cfg);
        // Each help line is a separate key under Messages.Help, which lets the help text for one
        // subcommand be changed without touching the others.
        Config.set("Messages.Help.Shop", "[prefix] &8'&b/luckybox&8' &eOpens the shop GUI.", cfg);
        Config.set("Messages.Help.Info", "[prefix] &8'&b/luckybox info&8' &eCall the info about &5Lucky&eBox&e.", cfg);
        Config.set("Messages.Help.Gift", "[prefix] &8'&b/luckybox gift &7<player>&8' &eOpens the gift GUI and Give away a LuckyBox.", cfg);
        Config.set("Messages.Help.Give", "[prefix] &8'&b/luckybox give &7<player>&8' &eOpens the give GUI and Give a player a LuckyBox.", cfg);
        Config.set("Messages.Help.Giveall", "[prefix] &8'&b/luckybox giveall&8' &eOpens the give GUI and Give all player a LuckyBox.", cfg);
        Config.set("Messages.Help.GiveConsole", "[prefix] &8'&b/luckybox give &7<player> [luckybox] [<amount>]&8' &eGive a player one or more LuckyBoxes. &4Only for the console!", cfg);
        Config.set("Messages.Help.Settings", "[prefix] &8'&b/luckybox settings&8' &eEdit the Settings.", cfg);
        Config.set("Messages.Help.Reload", "[prefix] &8'&b/luckybox reload&8' &eReloads the Plugin.", cfg);
        //Messages - Shop
        Config.set("Messages.Shop.No_money", "[prefix] &cYou do not have enough money!", cfg);
        // The shop group mixes texts with and without placeholders. Buy_msg carries [luckybox] and
        // [price], while No_money, NoInventorySpace and Bypass are fixed strings apart from
        // [prefix].
        Config.set("Messages.Shop.NoInventorySpace", "[prefix] &cNo free inventory space!", cfg);
        Config.set("Messages.Shop.Buy_msg", "[prefix] &2You bought [luckybox] &2for &6[price]&2!", cfg);
        Config.set("Messages.Shop.Bypass", "[prefix] &2You have a bypass you were not deducted money!", cfg);
        //Messages - Give
        Config.set("Messages.Give.Sender", "[prefix] &2You gave &6[player] &2a [luckybox]&2!", cfg);
        // Receiver texts use [sender] where the Sender texts use [player], so the two sides of one
        // transfer name the other party with different tokens.
        Config.set("Messages.Give.Receiver", "[prefix] &2You have received a [luckybox] &2from &6[sender]&2!", cfg);
        //Messages - Gift
        Config.set("Messages.Gift.Sender", "[prefix] &2You gift &6[player] &2a [luckybox] &2for &6[price]&2!", cfg);
        // Same shape as the Give receiver text, with the extra words "as a gift" to tell the two
        // flows apart.
        Config.set("Messages.Gift.Receiver", "[prefix] &2You have received a [luckybox] &2as a gift from &6[sender]&2!", cfg);
        //Messages - Give_&_Gift
        Config.set("Messages.Give_&_Gift.PlayerNotFond", "[prefix] &cThe player &6[player] &cwas not found or is not online!", cfg);
        // Keys under Give_&_Gift keep the literal ampersand in the path segment. Any lookup must
        // repeat the segment exactly, including the & and the underscores.
        Config.set("Messages.Give_&_Gift.PlayerNoInventorySpace", "[prefix] &6[player] &chas no free inventory space available!", cfg);
        //Titles: Ignore if 1.8
        if (!MCVersion.minecraft1_8) {
            // This whole Title block is written only when MCVersion.minecraft1_8 is false. On
            // servers where that flag is true, no Title.* key is set by this method.
            Config.set("Title.Reload", "&2Plugin successfully reloaded.", cfg);
            Config.set("Title.Buy", "&2You bought [luckybox] &2for &6[price] &2!", cfg);
            Config.set("Title.Bypass", "&2You have a bypass you were not deducted money!", cfg);
            Config.set("Title.No_money", "&cYou don't have enough money!", cfg);
            Config.set("Title.NoInventorySpace", "&cYou have no room in your inventory!", cfg);
            Config.set("Title.Give.Sender", "&2You gave &6[player] &2a [luckybox] &2!", cfg);
            Config.set("Title.Give.Receiver", "&2You got a [luckybox]&2 from &6[sender] &2.", cfg);
            Config.set("Title.Gift.Sender", "&2You gift &6[player] &ba [luckybox] &bfor &6[price]&b!", cfg);
            Config.set("Title.Gift.Receiver", "&2You have received a [luckybox] &bas a gift from &6[sender]&b!", cfg);
            // YAML paths match character for character. This key ends in PlayerNotFound, while the
            // chat message above ends in PlayerNotFond, so the two are separate paths.
            Config.set("Title.Give_&_Gift.PlayerNotFound", "&cThe player &6[player] &cwas not found or is not online!", cfg);
            Config.set("Title.Give_&_Gift.PlayerNoInventorySpace", "&6[player] &chas no free inventory space available!", cfg);
        }
        //SettingsGUI - Main
        Config.set("SettingsGUI.Main.DisplayName", "&5Lucky&eBox &7| &4Settings", cfg);
        // The SettingsGUI tree splits into DisplayName strings and Lore values. A DisplayName
        // holds a single string, while Lore holds a list of lines.
        Config.set("SettingsGUI.Main.Items.Config.DisplayName", "&6Config", cfg);
        // Arrays.asList gives a two-element list, which the YAML stores as a sequence of two lore
        // lines. The first element is a divider line shared by most lore entries in this file.
        Config.set("SettingsGUI.Main.Items.Config.Lore", Arrays.asList("&8-------------", "&7Edit the &6config.yml"), cfg);
        Config.set("SettingsGUI.Main.Items.Reload.DisplayName", "&5Lucky&eBox &eReload", cfg);
        Config.set("SettingsGUI.Main.Items.Reload.Lore", Arrays.asList("&8-------------", "&7Reload the plugin"), cfg);
        Config.set("SettingsGUI.Main.Items.EditLuckyBox.DisplayName", "&6Edit a LuckyBox", cfg);
        Config.set("SettingsGUI.Main.Items.EditLuckyBox.Lore", Arrays.asList("&8-------------", "&7Edit a LuckyBox"), cfg);
        //SettingsGUI - Config
        if (GUIBuilder.legacy()) {
            // Taken when GUIBuilder.legacy() is true. This title is 21 characters counting the
            // &-codes: "&5Lucky" is 7, "&eBox " is 6 and "&4config" is 8. The other branch's text
            // is 31 characters.
            Config.set("SettingsGUI.Config.DisplayName", "&5Lucky&eBox &4config", cfg);
        } else {
            // Non-legacy title, following the same "LuckyBox | Edit: ..." pattern as the
            // EditLuckyBox title further down.
            Config.set("SettingsGUI.Config.DisplayName", "&5Lucky&eBox &7| &4Edit: config", cfg);
        }
        Config.set("SettingsGUI.Config.Items.UpdateCheckOnJoin.DisplayName", "&4UpdateCheckOnJoin", cfg);
        // Toggle lore has four lines, with dividers before [value] and before [setTo]. The current
        // value and the value a click switches to are shown as two separate placeholders.
        Config.set("SettingsGUI.Config.Items.UpdateCheckOnJoin.Lore", Arrays.asList("&8-------------", "&eCurrent value: [value]",
                "&8-------------", "&eSet to: [setTo]"), cfg);
        Config.set("SettingsGUI.Config.Items.Debug.DisplayName", "&4Debug", cfg);
        Config.set("SettingsGUI.Config.Items.Debug.Lore", Arrays.asList("&8-------------", "&eCurrent value: [value]",
                "&8-------------", "&eSet to: [setTo]"), cfg);
        Config.set("SettingsGUI.Config.Items.Language.DisplayName", "&4Language", cfg);
        // Lore for settings that are not simple toggles carries only the [value] line, with no
        // [setTo] line.
        Config.set("SettingsGUI.Config.Items.Language.Lore", Arrays.asList("&8-------------", "&eCurrent language: &6[value]"), cfg);
        Config.set("SettingsGUI.Config.Items.Currency.DisplayName", "&4Currency", cfg);
        Config.set("SettingsGUI.Config.Items.Currency.Lore", Arrays.asList("&8-------------", "&eCurrent currency: &6[value]"), cfg);
        Config.set("SettingsGUI.Config.Items.HoverTime.DisplayName", "&4Hover Time", cfg);
        Config.set("SettingsGUI.Config.Items.HoverTime.Lore", Arrays.asList("&8-------------", "&eCurrent value: &6[value]"), cfg);
        Config.set("SettingsGUI.Config.Items.HoverTimeFormat.DisplayName", "&4Hover Time Format", cfg);
        Config.set("SettingsGUI.Config.Items.HoverTimeFormat.Lore", Arrays.asList("&8-------------", "&eCurrent format: &6[value]"), cfg);
        Config.set("SettingsGUI.Config.Items.Sound.DisplayName", "&6Sound Settings", cfg);
        Config.set("SettingsGUI.Config.Items.Sound.Lore", Arrays.asList("&8-------------", "&eOpen the sound settings"), cfg);
        Config.set("SettingsGUI.Config.Items.Title.DisplayName", "&6Title Settings", cfg);
        Config.set("SettingsGUI.Config.Items.Title.Lore", Arrays.asList("&8-------------", "&eOpen the Title Settings"), cfg);
        //SettingsGUI - Config - Sound
        Config.set("SettingsGUI.Config.Sound.Items.Sound.Enable.DisplayName", "&4Enable", cfg);
        // Every sound option appears twice, as an X.Enable entry with the four-line toggle lore
        // and an X.Sound entry with the single [value] line. The same pairing repeats for Buy,
        // NoMoney, NoInventorySpace, Give, Gift, PlayerNotFound and SettingsGUI.
        Config.set("SettingsGUI.Config.Sound.Items.Sound.Enable.Lore", Arrays.asList("&8-------------", "&eCurrent value: [value]",
                "&8-------------", "&eSet to: [setTo]"), cfg);
        Config.set("SettingsGUI.Config.Sound.Items.Buy.Enable.DisplayName", "&4Buy Enable", cfg);
        Config.set("SettingsGUI.Config.Sound.Items.Buy.Enable.Lore", Arrays.asList("&8-------------", "&eCurrent value: [value]",
                "&8-------------", "&eSet to: [setTo]"), cfg);
        Config.set("SettingsGUI.Config.Sound.Items.Buy.Sound.DisplayName", "&4Buy Sound", cfg);
        Config.set("SettingsGUI.Config.Sound.Items.Buy.Sound.Lore", Arrays.asList("&8-------------", "&eCurrent value: &6[value]"), cfg);
        Config.set("SettingsGUI.Config.Sound.Items.NoMoney.Enable.DisplayName", "&4NoMoney Enable", cfg);
        Config.set("SettingsGUI.Config.Sound.Items.NoMoney.Enable.Lore", Arrays.asList("&8-------------", "&eCurrent value: [value]",
                "&8-------------", "&eSet to: [setTo]"), cfg);
        Config.set("SettingsGUI.Config.Sound.Items.NoMoney.Sound.DisplayName", "&4NoMoney Sound", cfg);
        Config.set("SettingsGUI.Config.Sound.Items.NoMoney.Sound.Lore", Arrays.asList("&8-------------", "&eCurrent value: &6[value]"), cfg);
        Config.set("SettingsGUI.Config.Sound.Items.NoInventorySpace.Enable.DisplayName", "&4NoInventorySpace Enable", cfg);
        Config.set("SettingsGUI.Config.Sound.Items.NoInventorySpace.Enable.Lore", Arrays.asList("&8-------------", "&eCurrent value: [value]",
                "&8-------------", "&eSet to: [setTo]"), cfg);
        Config.set("SettingsGUI.Config.Sound.Items.NoInventorySpace.Sound.DisplayName", "&4NoInventorySpace Sound", cfg);
        Config.set("SettingsGUI.Config.Sound.Items.NoInventorySpace.Sound.Lore", Arrays.asList("&8-------------", "&eCurrent value: &6[value]"), cfg);
        Config.set("SettingsGUI.Config.Sound.Items.Give.Enable.DisplayName", "&4Give Enable", cfg);
        Config.set("SettingsGUI.Config.Sound.Items.Give.Enable.Lore", Arrays.asList("&8-------------", "&eCurrent value: [value]",
                "&8-------------", "&eSet to: [setTo]"), cfg);
        Config.set("SettingsGUI.Config.Sound.Items.Give.Sound.DisplayName", "&4Give Sound", cfg);
        Config.set("SettingsGUI.Config.Sound.Items.Give.Sound.Lore", Arrays.asList("&8-------------", "&eCurrent value: &6[value]"), cfg);
        Config.set("SettingsGUI.Config.Sound.Items.Gift.Enable.DisplayName", "&4Gift Enable", cfg);
        Config.set("SettingsGUI.Config.Sound.Items.Gift.Enable.Lore", Arrays.asList("&8-------------", "&eCurrent value: [value]",
                "&8-------------", "&eSet to: [setTo]"), cfg);
        Config.set("SettingsGUI.Config.Sound.Items.Gift.Sound.DisplayName", "&4Gift Sound", cfg);
        Config.set("SettingsGUI.Config.Sound.Items.Gift.Sound.Lore", Arrays.asList("&8-------------", "&eCurrent value: &6[value]"), cfg);
        Config.set("SettingsGUI.Config.Sound.Items.PlayerNotFound.Enable.DisplayName", "&4PlayerNotFound Enable", cfg);
        Config.set("SettingsGUI.Config.Sound.Items.PlayerNotFound.Enable.Lore", Arrays.asList("&8-------------", "&eCurrent value: [value]",
                "&8-------------", "&eSet to: [setTo]"), cfg);
        Config.set("SettingsGUI.Config.Sound.Items.PlayerNotFound.Sound.DisplayName", "&4PlayerNotFound Sound", cfg);
        Config.set("SettingsGUI.Config.Sound.Items.PlayerNotFound.Sound.Lore", Arrays.asList("&8-------------", "&eCurrent value: &6[value]"), cfg);
        Config.set("SettingsGUI.Config.Sound.Items.SettingsGUI.Enable.DisplayName", "&4SettingsGUI Enable", cfg);
        Config.set("SettingsGUI.Config.Sound.Items.SettingsGUI.Enable.Lore", Arrays.asList("&8-------------", "&eCurrent value: [value]",
                "&8-------------", "&eSet to: [setTo]"), cfg);
        Config.set("SettingsGUI.Config.Sound.Items.SettingsGUI.Sound.DisplayName", "&4SettingsGUI Sound", cfg);
        Config.set("SettingsGUI.Config.Sound.Items.SettingsGUI.Sound.Lore", Arrays.asList("&8-------------", "&eCurrent value: &6[value]"), cfg);
        //SettingsGUI - Config - Title
        Config.set("SettingsGUI.Config.Title.Items.Title.Enable.DisplayName", "&4Enable", cfg);
        // The Title settings have only Enable entries, and each one uses the four-line toggle
        // lore. Title.Enable shares the display name "&4Enable" with Sound.Enable above; the two
        // are told apart only by their paths.
        Config.set("SettingsGUI.Config.Title.Items.Title.Enable.Lore", Arrays.asList("&8-------------", "&eCurrent value: [value]",
                "&8-------------", "&eSet to: [setTo]"), cfg);
        Config.set("SettingsGUI.Config.Title.Items.Reload.Enable.DisplayName", "&4Reload Enable", cfg);
        Config.set("SettingsGUI.Config.Title.Items.Reload.Enable.Lore", Arrays.asList("&8-------------", "&eCurrent value: [value]",
                "&8-------------", "&eSet to: [setTo]"), cfg);
        Config.set("SettingsGUI.Config.Title.Items.Buy.Enable.DisplayName", "&4Buy Enable", cfg);
        Config.set("SettingsGUI.Config.Title.Items.Buy.Enable.Lore", Arrays.asList("&8-------------", "&eCurrent value: [value]",
                "&8-------------", "&eSet to: [setTo]"), cfg);
        Config.set("SettingsGUI.Config.Title.Items.NoMoney.Enable.DisplayName", "&4NoMoney Enable", cfg);
        Config.set("SettingsGUI.Config.Title.Items.NoMoney.Enable.Lore", Arrays.asList("&8-------------", "&eCurrent value: [value]",
                "&8-------------", "&eSet to: [setTo]"), cfg);
        Config.set("SettingsGUI.Config.Title.Items.NoInventorySpace.Enable.DisplayName", "&4NoInventorySpace Enable", cfg);
        Config.set("SettingsGUI.Config.Title.Items.NoInventorySpace.Enable.Lore", Arrays.asList("&8-------------", "&eCurrent value: [value]",
                "&8-------------", "&eSet to: [setTo]"), cfg);
        Config.set("SettingsGUI.Config.Title.Items.Give.Enable.DisplayName", "&4Give Enable", cfg);
        Config.set("SettingsGUI.Config.Title.Items.Give.Enable.Lore", Arrays.asList("&8-------------", "&eCurrent value: [value]",
                "&8-------------", "&eSet to: [setTo]"), cfg);
        Config.set("SettingsGUI.Config.Title.Items.GiveReceived.Enable.DisplayName", "&4GiveReceived Enable", cfg);
        Config.set("SettingsGUI.Config.Title.Items.GiveReceived.Enable.Lore", Arrays.asList("&8-------------", "&eCurrent value: [value]",
                "&8-------------", "&eSet to: [setTo]"), cfg);
        Config.set("SettingsGUI.Config.Title.Items.Gift.Enable.DisplayName", "&4Gift Enable", cfg);
        Config.set("SettingsGUI.Config.Title.Items.Gift.Enable.Lore", Arrays.asList("&8-------------", "&eCurrent value: [value]",
                "&8-------------", "&eSet to: [setTo]"), cfg);
        Config.set("SettingsGUI.Config.Title.Items.GiftReceived.Enable.DisplayName", "&4GiftReceived Enable", cfg);
        Config.set("SettingsGUI.Config.Title.Items.GiftReceived.Enable.Lore", Arrays.asList("&8-------------", "&eCurrent value: [value]",
                "&8-------------", "&eSet to: [setTo]"), cfg);
        Config.set("SettingsGUI.Config.Title.Items.PlayerNoInventorySpace.Enable.DisplayName", "&4PlayerNoInventorySpace Enable", cfg);
        Config.set("SettingsGUI.Config.Title.Items.PlayerNoInventorySpace.Enable.Lore", Arrays.asList("&8-------------", "&eCurrent value: [value]",
                "&8-------------", "&eSet to: [setTo]"), cfg);
        Config.set("SettingsGUI.Config.Title.Items.PlayerNotFound.Enable.DisplayName", "&4PlayerNotFound Enable", cfg);
        Config.set("SettingsGUI.Config.Title.Items.PlayerNotFound.Enable.Lore", Arrays.asList("&8-------------", "&eCurrent value: [value]",
                "&8-------------", "&eSet to: [setTo]"), cfg);
        //SettingsGUI - EditLuckyBox
        Config.set("SettingsGUI.EditLuckyBox.SelectLuckyBox.DisplayName", "&4Which LuckyBox?", cfg);
        // SelectLuckyBox.DisplayName and DisplayName are sibling keys under EditLuckyBox, so one
        // level of the tree holds both a nested section and a plain string.
        Config.set("SettingsGUI.EditLuckyBox.DisplayName", "&5Lucky&eBox &7| &4Edit: Box", cfg);
        Config.set("SettingsGUI.EditLuckyBox.Items.Type.DisplayName", "&4Type", cfg);
        // The EditLuckyBox toggle lore writes "Current value [value]" and "Set to [setTo]" without
        // a colon, unlike the config toggles above. Readers substituting the tokens see the same
        // placeholders either way.
        Config.set("SettingsGUI.EditLuckyBox.Items.Type.Lore", Arrays.asList("&8-------------", "&eCurrent value [value]",
                "&8-------------", "&eSet to [setTo]"), cfg);
        Config.set("SettingsGUI.EditLuckyBox.Items.ChestDropByBreak.DisplayName", "&4Chest DropByBreak", cfg);
        Config.set("SettingsGUI.EditLuckyBox.Items.ChestDropByBreak.Lore", Arrays.asList("&8-------------", "&eCurrent value [value]",
                "&8-------------", "&eSet to [setTo]"), cfg);
        Config.set("SettingsGUI.EditLuckyBox.Items.ChestRemoveInCreativemode.DisplayName", "&4Chest RemoveInCreativemode", cfg);
        Config.set("SettingsGUI.EditLuckyBox.Items.ChestRemoveInCreativemode.Lore", Arrays.asList("&8-------------", "&eCurrent value [value]",
                "&8-------------", "&eSet to [setTo]"), cfg);
        Config.set("SettingsGUI.EditLuckyBox.Items.UseItemRemoveByUse.DisplayName", "&4UseItem RemoveByUse", cfg);
        Config.set("SettingsGUI.EditLuckyBox.Items.UseItemRemoveByUse.Lore", Arrays.asList("&8-------------", "&eCurrent value [value]",
                "&8-------------", "&eSet to [setTo]"), cfg);
        Config.set("SettingsGUI.EditLuckyBox.Items.UseItemMaterial.DisplayName", "&4UseItem Material", cfg);
        Config.set("SettingsGUI.EditLuckyBox.Items.UseItemMaterial.Lore", Arrays.asList("&8-------------", "&eCurrent value [value]"), cfg);
        Config.set("SettingsGUI.EditLuckyBox.Items.UseItemBase64Enable.DisplayName", "&4UseItem Base64 Enable", cfg);
        Config.set("SettingsGUI.EditLuckyBox.Items.UseItemBase64Enable.Lore", Arrays.asList("&8-------------", "&eCurrent value [value]",
                "&8-------------", "&eSet to [setTo]"), cfg);
        Config.set("SettingsGUI.EditLuckyBox.Items.UseItemBase64Value.DisplayName", "&4UseItem Base64 Value", cfg);
        // This lore is five lines with no [value] placeholder, so the stored Base64 text itself
        // never appears in it.
        Config.set("SettingsGUI.EditLuckyBox.Items.UseItemBase64Value.Lore", Arrays.asList("&4The Base64 Value",
                "&4is only changeable",
                "&4in the file",
                "&4because it is too long",
                "&4for the ingame editor!"), cfg);
        Config.set("SettingsGUI.EditLuckyBox.Items.LuckyBoxDisplayName.DisplayName", "&4LuckyBox DisplayName", cfg);
        Config.set("SettingsGUI.EditLuckyBox.Items.LuckyBoxDisplayName.Lore", Arrays.asList("&8-------------", "&eCurrent value [value]"), cfg);
        Config.set("SettingsGUI.EditLuckyBox.Items.LuckyBoxItemAmount.DisplayName", "&4LuckyBox Item Amount", cfg);
        Config.set("SettingsGUI.EditLuckyBox.Items.LuckyBoxItemAmount.Lore", Arrays.asList("&8-------------", "&eCurrent value [value]"), cfg);
        Config.set("SettingsGUI.EditLuckyBox.Items.AddItem.DisplayName", "&2Add item", cfg);
        Config.set("SettingsGUI.EditLuckyBox.Items.AddItem.Lore", Arrays.asList("&8-------------", "&7Add item to a LuckyBox"), cfg);
        Config.set("SettingsGUI.EditLuckyBox.Items.EditItem.DisplayName", "&6Edit item", cfg);
        Config.set("SettingsGUI.EditLuckyBox.Items.EditItem.Lore", Arrays.asList("&8-------------", "&7Edit the items of a LuckyBox"), cfg);
        Config.set("SettingsGUI.EditLuckyBox.AddItem.DisplayName", "&2Add item", cfg);
        // [site] is a placeholder inside a display name rather than in lore, so the title of the
        // item-select view carries a substituted value.
        Config.set("SettingsGUI.EditLuckyBox.ItemSelect.DisplayName", "&4Which item? &8[site]", cfg);
        //SettingsGUI - EditLuckyBox
        if (MCVersion.minecraft1_8 || MCVersion.minecraft1_9 || MCVersion.minecraft1_10 || MCVersion.minecraft1_11 || MCVersion.minecraft1_12) {
            // Chosen when any flag from 1.8 to 1.12 is set. This text is 31 characters including
            // "&4"; the else branch's "&4Do you really want to delete the item?" is 40.
            Config.set("SettingsGUI.EditLuckyBox.ItemDelete.DisplayName", "&4Do you really want to delete?", cfg);
        } else {
            Config.set("SettingsGUI.EditLuckyBox.ItemDelete.DisplayName", "&4Do you really want to delete the item?", cfg);
        }
        Config.set("SettingsGUI.EditLuckyBox.Probability.Add.DisplayName", "&2Set probability", cfg);
        if (MCVersion.minecraft1_8 || MCVersion.minecraft1_9 || MCVersion.minecraft1_10 || MCVersion.minecraft1_11 || MCVersion.minecraft1_12) {
            // Same version test as the delete title. Here the shorter text is 21 characters and
            // the longer one, with " for the item" added, is 34.
            Config.set("SettingsGUI.EditLuckyBox.Probability.Edit.DisplayName", "&4Set the probability", cfg);
        } else {
            Config.set("SettingsGUI.EditLuckyBox.Probability.Edit.DisplayName", "&4Set the probability for the item", cfg);
        }
        // This lore is a five-element list, and it sits at Probability.Items.Lore, outside the Add
        // and Edit branches. Both probability views therefore share it whichever title was
        // written.
        Config.set("SettingsGUI.EditLuckyBox.Probability.Items.Lore", Arrays.asList("&8-------------", "&61 - 100", "&2Right click: &6+1", "&2Left click: &6-1",
                "&2With shift each: &610"), cfg);
        //SettingsGUI - Global
        Config.set("SettingsGUI.Global.Items.Home.DisplayName", "&4Back", cfg);
        // The Global items hold only display names and no lore. Back, Previous page, Next page,
        // Cancel and Confirm each get a single coloured string.
        Config.set("SettingsGUI.Global.Items.PreviousPage.DisplayName", "&cPrevious page", cfg);
        Config.set("SettingsGUI.Global.Items.NextPage.DisplayName", "&cNext page", cfg);
        Config.set("SettingsGUI.Global.Items.Cancel.DisplayName", "&4Cancel", cfg);
        Config.set("SettingsGUI.Global.Items.Confirm.DisplayName", "&2Confirm", cfg);
        //SettingsGUI - Messages
        Config.set("SettingsGUI.Messages.ItemDelete", "[prefix] &2The item &e[item] &2was successfully deleted by LuckyBox &e[luckybox]&2.", cfg);
        // The Cancel and CancelNoItem messages differ only in their trailing reason. Both are
        // fixed strings apart from [prefix].
        Config.set("SettingsGUI.Messages.Cancel", "[prefix] &4Process canceled!", cfg);
        Config.set("SettingsGUI.Messages.CancelNoItem", "[prefix] &4Process canceled, because no item was stored!", cfg);
        // This message substitutes two tokens, [item] and [value], into one line.
        Config.set("SettingsGUI.Messages.ProbabilitySet", "[prefix] &2Probability of the item &e[item] &2was successfully set to &e[value]&2.", cfg);
        Config.set("SettingsGUI.Messages.Chat.Set", "[prefix] &eEnter the new value for [setting] in the chat.", cfg);
        Config.set("SettingsGUI.Messages.Chat.ExecuteCommandWhileEditing", "[prefix] &4You cannot execute any commands during editing!", cfg);
        Config.set("SettingsGUI.Messages.Chat.LuckyBoxItemAmountError", "[prefix] &4Only numbers may be used!", cfg);
        Config.set("SettingsGUI.Messages.Chat.LanguageNonexistent", "[prefix] &4The language file &e[file] &4was not found!", cfg);
        Config.set("SettingsGUI.Messages.Chat.Current", "[prefix] &eCurrent value: &6[value]", cfg);
        Config.set("SettingsGUI.Messages.Chat.Hover", "&6Click to copy! &7(&e[value]&7)", cfg);
        // This format has no [value] token and ends with "&6".
        Config.set("SettingsGUI.Messages.Chat.SetTo", "[prefix] &6[setting] &esuccessfully set to: &6", cfg);
        Config.set("SettingsGUI.Messages.Chat.Cancel", "[prefix] &eEnter &8'&6cancel&8' &eto cancel.", cfg);
        // [setting] is the only token here, so this message names the option but not its value.
        Config.set("SettingsGUI.Messages.Chat.IsCanceled", "[prefix] &eThe option &6[setting] &ewas not changed.", cfg);

        //save
        try {
            // Nothing reaches the disk until this single save, because every Config.set above
            // changes only the in-memory cfg. Bukkit's FileConfiguration.save creates missing
            // parent directories, so the languages folder does not need to exist beforehand.
            cfg.save(langFile);
        } catch (IOException e) {
            // A failed save is reported as a warning plus a stack trace, and the method returns
            // normally. The file on disk is then left as it was, and the in-memory defaults are
            // discarded when cfg goes out of scope.
            send.warning(plugin, e.getMessage());
            e.printStackTrace();
        }
    }
}
