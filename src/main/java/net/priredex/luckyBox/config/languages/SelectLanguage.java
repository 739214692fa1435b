/*
 * Loads the plugin's player-facing messages, title texts and settings-menu labels from one YAML
 * language file into public static fields that other code reads directly. onSelect builds the path
 * languages/<SelectConfig.language>.yml under Main.getPath(). If that path is not a regular file,
 * it switches to languages/english.yml. It then fills each field with Config.select for single
 * texts or Config.selectList for lore lists, passing Main.prefix on every call. It needs
 * SelectConfig.language and Main.prefix set beforehand, and each later call overwrites the fields
 * in place, so a reload reaches every reader.
 */
package net.priredex.luckyBox.config.languages;

import java.io.File;
import java.util.List;

import net.priredex.lib.Spigot.Lib.messages.send;
import net.priredex.lib.Spigot.Lib.minecraftVersion.MCVersion;
import net.priredex.lib.Spigot.Lib.yamlConfiguration.Config;
import net.priredex.luckyBox.config.config.SelectConfig;
import net.priredex.luckyBox.system.Main;

import org.bukkit.configuration.file.YamlConfiguration;

/**
 * Has no instance members: every field is public static, so one copy is shared across the plugin
 * and Java starts each one at null. onSelect overwrites the fields it reads each time it runs, so
 * readers see the values from the most recent language file it loaded.
 */
public class SelectLanguage {

    //Plugin
    public static String onlyForPlayer;
    /**
     * Plugin group: each value comes from a key under Messages.Plugin whose last segment matches
     * the field name. The exceptions are onlyForPlayer (OnlyForPlayer), error (Error) and the two
     * Reload fields.
     */
    public static String NoPermission;
    public static String NoPermissionToBuy;
    public static String error;
    public static String SoundNotFound;
    /**
     * ReloadStart and ReloadEnd read the nested keys Messages.Plugin.Reload.Start and
     * Messages.Plugin.Reload.End, so the language file needs a Reload section inside Plugin rather
     * than two flat keys.
     */
    public static String ReloadStart;
    public static String ReloadEnd;


    //Log
    public static String LogShopConsoleFormat;
    /**
     * Log group: read from Messages.Log.GiveConsoleFormat and its Shop and Gift siblings through
     * the same Config.select call as chat messages, so these formats are also given Main.prefix.
     */
    public static String LogGiveConsoleFormat;
    public static String LogGiftConsoleFormat;


    //Help
    public static String HelpHelp;
    /**
     * Help group: one text per subcommand, each read from Messages.Help.<Name>; for example
     * HelpHelp reads Messages.Help.Help and HelpReload reads Messages.Help.Reload.
     */
    public static String HelpShop;
    public static String HelpInfo;
    public static String HelpGift;
    public static String HelpGive;
    /**
     * HelpGiveAll reads Messages.Help.Giveall, with a lower-case a, so a language file must use
     * that exact spelling for this text to be found.
     */
    public static String HelpGiveAll;
    public static String HelpGiveConsole;
    public static String HelpSettings;
    public static String HelpReload;


    //Shop
    public static String No_money;
    /**
     * Shop group under Messages.Shop; the key names match the field names exactly, including the
     * underscores in No_money and Buy_msg.
     */
    public static String NoInventorySpace;
    public static String Buy_msg;
    public static String Bypass;


    //Give
    public static String give;
    /**
     * give reads Messages.Give.Sender and giveReceived reads Messages.Give.Receiver, so the sender
     * side and the receiver side of one give are two separate entries in the file.
     */
    public static String giveReceived;


    //Gift
    public static String gift;
    /**
     * Same Sender and Receiver split as the give pair, read from Messages.Gift.Sender and
     * Messages.Gift.Receiver.
     */
    public static String giftReceived;


    //Give & Gift
    public static String PlayerNotFound;
    /**
     * Shared by give and gift. PlayerNoInventorySpace reads
     * Messages.Give_&_Gift.PlayerNoInventorySpace, and the ampersand and underscores are part of
     * the key as written.
     */
    public static String PlayerNoInventorySpace;


    //Title
    public static String Title_Reload;
    /**
     * Title_ fields are assigned only when MCVersion.minecraft1_8 is false. When it is true the
     * whole block is skipped, so these fields keep whatever they held before, which is null if
     * they were never assigned.
     */
    public static String Title_Buy;
    public static String Title_Bypass;
    public static String Title_No_money;
    public static String Title_NoInventorySpace;
    /**
     * Title_Give and Title_GiveReceived read Title.Give.Sender and Title.Give.Receiver, mirroring
     * the Messages.Give layout. The Gift title pair below follows the same pattern under
     * Title.Gift.
     */
    public static String Title_Give;
    public static String Title_GiveReceived;
    public static String Title_Gift;
    public static String Title_GiftReceived;
    /**
     * Title_PlayerNotFound and Title_PlayerNoInventorySpace are read from the Title.Give_&_Gift
     * section, the title counterpart of Messages.Give_&_Gift.
     */
    public static String Title_PlayerNotFound;
    public static String Title_PlayerNoInventorySpace;
    /**
     * Declared among the title fields but read from SettingsGUI.Main.DisplayName. It is assigned
     * outside the version check, so it is loaded on every server version.
     */
    public static String settingGuiMainDisplayName;


    //SettingsGUI Config
    public static String settingGuiMainConfigDisplayName;
    /**
     * Lore fields use the raw List type and are filled by Config.selectList. Because no element
     * type is declared, readers get Object elements and must cast each one before using it as
     * text.
     */
    public static List settingGuiMainConfigLore;


    //SettingsGUI Reload
    public static String settingGuiMainReloadDisplayName;
    /**
     * Reload item of the main settings menu, a display name and lore pair read from
     * SettingsGUI.Main.Items.Reload.
     */
    public static List settingGuiMainReloadLore;


    //SettingsGUI Shop
    public static String settingGuiMainShopDisplayName;
    public static List settingGuiMainShopLore;


    //SettingsGUI EditLuckyBox
    public static String settingGuiMainEditWBDisplayName;
    /**
     * Read from SettingsGUI.Main.Items.EditLuckyBox.DisplayName and .Lore, despite the EditWB in
     * the field names.
     */
    public static List settingGuiMainEditWBLore;


    //SettingsGUI Config
    public static String settingGui_Config_DisplayName;


    //SettingsGUI Config - UpdateCheckOnJoin
    public static String settingGui_Config_UpdateCheckOnJoin_DisplayName;
    /**
     * Each Config sub-menu entry is a display-name and lore pair read from
     * SettingsGUI.Config.Items.<Entry>; this pair reads the UpdateCheckOnJoin entry.
     */
    public static List settingGui_Config_UpdateCheckOnJoin_Lore;


    //SettingsGUI Config - Debug
    public static String settingGui_Config_Debug_DisplayName;
    public static List settingGui_Config_Debug_Lore;


    //SettingsGUI Config - Language
    public static String settingGui_Config_Language_DisplayName;
    /**
     * Language entry of the Config menu. The chat text SettingsGUIchatLanguageNonexistent is a
     * separate value loaded later from SettingsGUI.Messages.Chat.
     */
    public static List settingGui_Config_Language_Lore;


    //SettingsGUI Config - Currency
    public static String settingGui_Config_Currency_DisplayName;
    public static List settingGui_Config_Currency_Lore;


    //SettingsGUI Config - hoverTime
    public static String settingGui_Config_hoverTime_DisplayName;
    /**
     * hoverTime reads the key HoverTime and hoverTimeFormat reads HoverTimeFormat. The capital H
     * matters because Bukkit configuration paths are case-sensitive.
     */
    public static List settingGui_Config_hoverTime_Lore;


    //SettingsGUI Config - hoverTimeFormat
    public static String settingGui_Config_hoverTimeFormat_DisplayName;
    public static List settingGui_Config_hoverTimeFormat_Lore;


    //SettingsGUI Config - sound
    public static String settingGui_Config_sound_DisplayName;
    /**
     * Sound entry of the Config menu, read from SettingsGUI.Config.Items.Sound. The Sound_ fields
     * further down come from a different section, SettingsGUI.Config.Sound.Items.
     */
    public static List settingGui_Config_sound_Lore;


    //SettingsGUI Config - title
    public static String settingGui_Config_title_DisplayName;
    /**
     * Title entry of the Config menu, read from SettingsGUI.Config.Items.Title. It is separate
     * from the Title sub-menu pairs further down.
     */
    public static List settingGui_Config_title_Lore;


    //SettingsGUI Config - Sound - Sound - Enable
    public static String settingGui_Config_Sound_Enable_DisplayName;
    /**
     * Sound sub-menu fields read SettingsGUI.Config.Sound.Items.<Event>.<Enable or Sound>. This
     * first pair belongs to the event itself named Sound, at
     * SettingsGUI.Config.Sound.Items.Sound.Enable, and that event has only the Enable pair.
     */
    public static List settingGui_Config_Sound_Enable_Lore;


    //SettingsGUI Config - Sound - Buy - Enable
    public static String settingGui_Config_Sound_BuyEnable_DisplayName;
    /**
     * Each later event has two pairs: an Enable pair such as this Buy one, and a Sound pair read
     * from the same event's Sound section.
     */
    public static List settingGui_Config_Sound_BuyEnable_Lore;


    //SettingsGUI Config - Sound - Buy - Sound
    public static String settingGui_Config_Sound_BuySound_DisplayName;
    public static List settingGui_Config_Sound_BuySound_Lore;


    //SettingsGUI Config - Sound - NoMoney - Enable
    public static String settingGui_Config_Sound_NoMoneyEnable_DisplayName;
    public static List settingGui_Config_Sound_NoMoneyEnable_Lore;


    //SettingsGUI Config - Sound - NoMoney - Sound
    public static String settingGui_Config_Sound_NoMoneySound_DisplayName;
    public static List settingGui_Config_Sound_NoMoneySound_Lore;


    //SettingsGUI Config - Sound - NoInventorySpace - Enable
    public static String settingGui_Config_Sound_NoInventorySpaceEnable_DisplayName;
    /**
     * NoInventorySpace event: the Enable pair here and the Sound pair below both sit under
     * SettingsGUI.Config.Sound.Items.NoInventorySpace.
     */
    public static List settingGui_Config_Sound_NoInventorySpaceEnable_Lore;


    //SettingsGUI Config - Sound - NoInventorySpace - Sound
    public static String settingGui_Config_Sound_NoInventorySpaceSound_DisplayName;
    public static List settingGui_Config_Sound_NoInventorySpaceSound_Lore;


    //SettingsGUI Config - Sound - Give - Enable
    public static String settingGui_Config_Sound_GiveEnable_DisplayName;
    public static List settingGui_Config_Sound_GiveEnable_Lore;


    //SettingsGUI Config - Sound - Give - Sound
    public static String settingGui_Config_Sound_GiveSound_DisplayName;
    public static List settingGui_Config_Sound_GiveSound_Lore;


    //SettingsGUI Config - Sound - Gift - Enable
    public static String settingGui_Config_Sound_GiftEnable_DisplayName;
    public static List settingGui_Config_Sound_GiftEnable_Lore;


    //SettingsGUI Config - Sound - Gift - Sound
    public static String settingGui_Config_Sound_GiftSound_DisplayName;
    public static List settingGui_Config_Sound_GiftSound_Lore;


    //SettingsGUI Config - Sound - PlayerNotFound - Enable
    public static String settingGui_Config_Sound_PlayerNotFoundEnable_DisplayName;
    public static List settingGui_Config_Sound_PlayerNotFoundEnable_Lore;


    //SettingsGUI Config - Sound - PlayerNotFound - Sound
    public static String settingGui_Config_Sound_PlayerNotFoundSound_DisplayName;
    public static List settingGui_Config_Sound_PlayerNotFoundSound_Lore;


    //SettingsGUI Config - Sound - SettingsGUI - Enable
    public static String settingGui_Config_Sound_SettingsGUIEnable_DisplayName;
    /**
     * The SettingsGUI event reads SettingsGUI.Config.Sound.Items.SettingsGUI, so the word
     * SettingsGUI appears twice in its path.
     */
    public static List settingGui_Config_Sound_SettingsGUIEnable_Lore;


    //SettingsGUI Config - Sound - SettingsGUI - Sound
    public static String settingGui_Config_Sound_SettingsGUISound_DisplayName;
    public static List settingGui_Config_Sound_SettingsGUISound_Lore;


    //SettingsGUI Config - Title - Title
    public static String settingGui_Config_Title_Title_DisplayName;
    /**
     * Title sub-menu pairs read SettingsGUI.Config.Title.Items.<Event>.Enable. Unlike the Title_
     * message fields, they are loaded on every server version.
     */
    public static List settingGui_Config_Title_Title_Lore;


    //SettingsGUI Config - Title - Reload
    public static String settingGui_Config_Title_Reload_DisplayName;
    /**
     * The key adds an Enable segment that the field name leaves out: this lore reads
     * SettingsGUI.Config.Title.Items.Reload.Enable.Lore.
     */
    public static List settingGui_Config_Title_Reload_Lore;


    //SettingsGUI Config - Title - Buy
    public static String settingGui_Config_Title_Buy_DisplayName;
    public static List settingGui_Config_Title_Buy_Lore;


    //SettingsGUI Config - Title - NoMoney
    public static String settingGui_Config_Title_NoMoney_DisplayName;
    /**
     * This pair reads the key segment NoMoney, while the chat field No_money reads
     * Messages.Shop.No_money. The two spellings belong to different sections and cannot be
     * swapped.
     */
    public static List settingGui_Config_Title_NoMoney_Lore;


    //SettingsGUI Config - Title - NoInventorySpace
    public static String settingGui_Config_Title_NoInventorySpace_DisplayName;
    public static List settingGui_Config_Title_NoInventorySpace_Lore;


    //SettingsGUI Config - Title - Give
    public static String settingGui_Config_Title_Give_DisplayName;
    public static List settingGui_Config_Title_Give_Lore;


    //SettingsGUI Config - Title - GiveReceived
    public static String settingGui_Config_Title_GiveReceived_DisplayName;
    public static List settingGui_Config_Title_GiveReceived_Lore;


    //SettingsGUI Config - Title - Gift
    public static String settingGui_Config_Title_Gift_DisplayName;
    public static List settingGui_Config_Title_Gift_Lore;


    //SettingsGUI Config - Title - GiftReceived
    public static String settingGui_Config_Title_GiftReceived_DisplayName;
    public static List settingGui_Config_Title_GiftReceived_Lore;


    //SettingsGUI Config - Title - PlayerNoInventorySpace
    public static String settingGui_Config_Title_PlayerNoInventorySpace_DisplayName;
    public static List settingGui_Config_Title_PlayerNoInventorySpace_Lore;


    //SettingsGUI Config - Title - PlayerNotFound
    public static String settingGui_Config_Title_PlayerNotFound_DisplayName;
    public static List settingGui_Config_Title_PlayerNotFound_Lore;


    //SettingsGUI Shop
    public static String settingGuiShopDisplayName;


    //SettingsGUI EditLuckyBox
    public static String settingGui_EditLuckyBoxSelectWB_DisplayName;
    /**
     * settingGuiEditLuckyBoxDisplayName reads SettingsGUI.EditLuckyBox.DisplayName. The selection
     * screen before it takes settingGui_EditLuckyBoxSelectWB_DisplayName from
     * SettingsGUI.EditLuckyBox.SelectLuckyBox.DisplayName.
     */
    public static String settingGuiEditLuckyBoxDisplayName;
    public static String settingGui_EditLuckyBox_Type_DisplayName;
    /**
     * Type pair of the LuckyBox editor, read from SettingsGUI.EditLuckyBox.Items.Type.
     */
    public static List settingGui_EditLuckyBox_Type_Lore;


    //SettingsGUI EditLuckyBox - ChestDropByBreak
    public static String settingGui_EditLuckyBox_ChestDropByBreak_DisplayName;
    /**
     * Editor item pairs each read SettingsGUI.EditLuckyBox.Items.<Item>, with the key matching the
     * middle part of the field name, as ChestDropByBreak does here.
     */
    public static List settingGui_EditLuckyBox_ChestDropByBreak_Lore;


    //SettingsGUI EditLuckyBox - ChestRemoveInCreativemode
    public static String settingGui_EditLuckyBox_ChestRemoveInCreativemode_DisplayName;
    public static List settingGui_EditLuckyBox_ChestRemoveInCreativemode_Lore;


    //SettingsGUI EditLuckyBox - UseItemRemoveByUse
    public static String settingGui_EditLuckyBox_UseItemRemoveByUse_DisplayName;
    public static List settingGui_EditLuckyBox_UseItemRemoveByUse_Lore;


    //SettingsGUI EditLuckyBox - UseItemMaterial
    public static String settingGui_EditLuckyBox_UseItemMaterial_DisplayName;
    public static List settingGui_EditLuckyBox_UseItemMaterial_Lore;


    //SettingsGUI EditLuckyBox - UseItemBase64Enable
    public static String settingGui_EditLuckyBox_UseItemBase64Enable_DisplayName;
    /**
     * The Base64 enable pair and value pair are two independent entries, read from
     * UseItemBase64Enable and UseItemBase64Value.
     */
    public static List settingGui_EditLuckyBox_UseItemBase64Enable_Lore;


    //SettingsGUI EditLuckyBox - UseItemBase64Value
    public static String settingGui_EditLuckyBox_UseItemBase64Value_DisplayName;
    public static List settingGui_EditLuckyBox_UseItemBase64Value_Lore;


    //SettingsGUI EditLuckyBox - LuckyBoxDisplayName
    public static String settingGui_EditLuckyBox_LuckyBoxDisplayName_DisplayName;
    public static List settingGui_EditLuckyBox_LuckyBoxDisplayName_Lore;


    //SettingsGUI EditLuckyBox - LuckyBoxItemAmount
    public static String settingGui_EditLuckyBox_LuckyBoxItemAmount_DisplayName;
    /**
     * LuckyBoxItemAmount pair. The error text SettingsGUIchatLuckyBoxItemAmountError is a separate
     * value read from SettingsGUI.Messages.Chat.
     */
    public static List settingGui_EditLuckyBox_LuckyBoxItemAmount_Lore;


    //SettingsGUI EditLuckyBox - Probability
    public static List settingGui_EditLuckyBox_Probability_Lore;


    //SettingsGUI EditLuckyBox - AddProbability
    public static String settingGui_EditLuckyBoxAddProbability_DisplayName;


    //SettingsGUI EditLuckyBox - AddItem
    public static String settingGui_EditLuckyBoxAddItem_DisplayName;


    //SettingsGUI EditLuckyBox - EditItemSelect
    public static String settingGui_EditLuckyBoxEditItemSelect_DisplayName;


    //SettingsGUI EditLuckyBox - EditProbability
    public static String settingGui_EditLuckyBoxEditProbability_DisplayName;


    //SettingsGUI EditLuckyBox - EditItemDelete
    public static String settingGui_EditLuckyBoxEditItemDelete_DisplayName;


    //SettingsGUI AddItem
    public static String settingEditLuckyBoxAddItemDisplayName;
    /**
     * settingEditLuckyBoxAddItemDisplayName and this lore come from
     * SettingsGUI.EditLuckyBox.Items.AddItem. settingGui_EditLuckyBoxAddItem_DisplayName comes
     * from SettingsGUI.EditLuckyBox.AddItem instead. The two names differ only in spelling, so
     * check the key before using one in place of the other.
     */
    public static List settingGuiEditLuckyBoxAddItemLore;


    //SettingsGUI EditItem
    public static String settingGuiEditLuckyBoxEditItemDisplayName;
    /**
     * EditItem pair from SettingsGUI.EditLuckyBox.Items.EditItem. The item selection and deletion
     * screens take their titles from SettingsGUI.EditLuckyBox.ItemSelect and ItemDelete instead.
     */
    public static List settingGuiEditLuckyBoxEditItemLore;
    /**
     * Read from the key SettingsGUI.Global.Items.Home, not from a key named Back.
     */
    public static String settingGuiGlobalBackDisplayName;
    /**
     * Global buttons read SettingsGUI.Global.Items.<Button>.DisplayName and have no lore field.
     */
    public static String settingGuiGlobalPreviousPageDisplayName;
    public static String settingGuiGlobalNextPageDisplayName;
    public static String settingGuiGlobalCancelDisplayName;
    public static String settingGuiGlobalConfirmDisplayName;
    /**
     * settingGUIMessages fields read SettingsGUI.Messages.<Name> directly, one level above the
     * Chat texts.
     */
    public static String settingGUIMessagesItemDelete;
    public static String settingGUIMessagesCancel;
    public static String settingGUIMessagesCancelNoItem;
    /**
     * ProbabilitySet reads SettingsGUI.Messages.ProbabilitySet. The probability screens themselves
     * take their titles from Probability.Add and Probability.Edit.
     */
    public static String settingGUIMessagesProbabilitySet;
    /**
     * SettingsGUIchat fields read SettingsGUI.Messages.Chat.<Name>. SettingsGUIchatCurrentMsg maps
     * to the key Current, and SettingsGUIchatIsCanceled maps to IsCanceled.
     */
    public static String SettingsGUIchatSet;
    public static String SettingsGUIchatExecuteCommandWhileEditing;
    public static String SettingsGUIchatLuckyBoxItemAmountError;
    public static String SettingsGUIchatLanguageNonexistent;
    public static String SettingsGUIchatCurrentMsg;
    public static String SettingsGUIchatHover;
    public static String SettingsGUIchatSetTo;
    public static String SettingsGUIchatCancel;
    public static String SettingsGUIchatIsCanceled;

    /**
     * Name of the file that was actually loaded: the configured language when languages/<name>.yml
     * is a file, otherwise "english". For example, a configured "german" with no german.yml sets
     * this to "english", while SelectConfig.language still holds "german".
     */
    public static String selectedLanguage;


    /**
     * Prefix only decorates the console lines printed here; the lookups are given Main.prefix
     * instead. Needs SelectConfig.language, Main.getPath() and Main.prefix set before the call.
     * Calling it again rereads the file and overwrites the fields in place. A null language would
     * become the name "null.yml" through string concatenation and go through the same file check.
     */
    public static void onSelect(String Prefix) {
        send.debug(Main.plugin, "§4Select language...", 1);
        // Start time for the elapsed milliseconds printed at the end. It is boxed as a Long and
        // unboxed again in the final subtraction.
        Long startTime = System.currentTimeMillis();

        File msg;
        // The path is relative to Main.getPath(). With the language "english" this is
        // languages/english.yml, the same file the fallback uses.
        msg = new File(Main.getPath(), "languages/" + SelectConfig.language + ".yml");

        // isFile is false both when the path does not exist and when it names a directory, so
        // either case takes the English fallback.
        if (!msg.isFile()) {
            send.console(Prefix);
            send.console(Prefix + " §4!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
            send.console(Prefix + " §4The selected §c" + SelectConfig.language + " §4language file was not found.");
            send.console(Prefix + " §6The default language §eEnglish §6is used!");
            send.console(Prefix + " §4!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
            send.console(Prefix);

            // The fallback changes only the local file and selectedLanguage. SelectConfig.language
            // is left as it was, so the two can differ afterwards.
            msg = new File(Main.getPath(), "languages/english.yml");
            selectedLanguage = "english";
        } else {
            // selectedLanguage takes the configured value exactly as it was used in the file name,
            // letter case included.
            selectedLanguage = SelectConfig.language;
        }
        // One parsed YamlConfiguration feeds every lookup below, so the file is read from disk
        // once per call.
        final YamlConfiguration yamlConfiguration_msg = YamlConfiguration.loadConfiguration(msg);

        // Main.prefix is read once into a local variable, and every Config.select and
        // Config.selectList call below receives this same value.
        final String prefix = Main.prefix;

        //Plugin
        NoPermission = Config.select(prefix, "Messages.Plugin.NoPermission", yamlConfiguration_msg);
        // Dots in a path separate YAML sections, the Bukkit default, so
        // Messages.Plugin.OnlyForPlayer is the OnlyForPlayer key inside Plugin inside Messages.
        onlyForPlayer = Config.select(prefix, "Messages.Plugin.OnlyForPlayer", yamlConfiguration_msg);
        NoPermissionToBuy = Config.select(prefix, "Messages.Plugin.NoPermissionToBuy", yamlConfiguration_msg);
        error = Config.select(prefix, "Messages.Plugin.Error", yamlConfiguration_msg);
        SoundNotFound = Config.select(prefix, "Messages.Plugin.SoundNotFound", yamlConfiguration_msg);
        ReloadStart = Config.select(prefix, "Messages.Plugin.Reload.Start", yamlConfiguration_msg);
        ReloadEnd = Config.select(prefix, "Messages.Plugin.Reload.End", yamlConfiguration_msg);


        //Log
        LogShopConsoleFormat = Config.select(prefix, "Messages.Log.ShopConsoleFormat", yamlConfiguration_msg);
        // Log formats are loaded on every server version, like all Messages entries; only the
        // Title section below depends on MCVersion.
        LogGiveConsoleFormat = Config.select(prefix, "Messages.Log.GiveConsoleFormat", yamlConfiguration_msg);
        LogGiftConsoleFormat = Config.select(prefix, "Messages.Log.GiftConsoleFormat", yamlConfiguration_msg);


        //Help
        HelpHelp = Config.select(prefix, "Messages.Help.Help", yamlConfiguration_msg);
        HelpShop = Config.select(prefix, "Messages.Help.Shop", yamlConfiguration_msg);
        HelpInfo = Config.select(prefix, "Messages.Help.Info", yamlConfiguration_msg);
        HelpGift = Config.select(prefix, "Messages.Help.Gift", yamlConfiguration_msg);
        HelpGive = Config.select(prefix, "Messages.Help.Give", yamlConfiguration_msg);
        HelpGiveAll = Config.select(prefix, "Messages.Help.Giveall", yamlConfiguration_msg);
        HelpGiveConsole = Config.select(prefix, "Messages.Help.GiveConsole", yamlConfiguration_msg);
        HelpSettings = Config.select(prefix, "Messages.Help.Settings", yamlConfiguration_msg);
        HelpReload = Config.select(prefix, "Messages.Help.Reload", yamlConfiguration_msg);


        //Shop
        No_money = Config.select(prefix, "Messages.Shop.No_money", yamlConfiguration_msg);
        NoInventorySpace = Config.select(prefix, "Messages.Shop.NoInventorySpace", yamlConfiguration_msg);
        Buy_msg = Config.select(prefix, "Messages.Shop.Buy_msg", yamlConfiguration_msg);
        Bypass = Config.select(prefix, "Messages.Shop.Bypass", yamlConfiguration_msg);


        //Give
        give = Config.select(prefix, "Messages.Give.Sender", yamlConfiguration_msg);
        giveReceived = Config.select(prefix, "Messages.Give.Receiver", yamlConfiguration_msg);


        //Gift
        gift = Config.select(prefix, "Messages.Gift.Sender", yamlConfiguration_msg);
        giftReceived = Config.select(prefix, "Messages.Gift.Receiver", yamlConfiguration_msg);


        //Give & Gift
        PlayerNotFound = Config.select(prefix, "Messages.Give_&_Gift.PlayerNotFond", yamlConfiguration_msg);
        PlayerNoInventorySpace = Config.select(prefix, "Messages.Give_&_Gift.PlayerNoInventorySpace", yamlConfiguration_msg);


        //Title ->
        if (!MCVersion.minecraft1_8) {

            //Reload
            Title_Reload = Config.select(prefix, "Title.Reload", yamlConfiguration_msg);


            //Buy
            Title_Buy = Config.select(prefix, "Title.Buy", yamlConfiguration_msg);


            //Bypass
            Title_Bypass = Config.select(prefix, "Title.Bypass", yamlConfiguration_msg);


            //No-money
            Title_No_money = Config.select(prefix, "Title.No_money", yamlConfiguration_msg);


            //NoInventorySpace
            Title_NoInventorySpace = Config.select(prefix, "Title.NoInventorySpace", yamlConfiguration_msg);


            //Give -> Sender
            Title_Give = Config.select(prefix, "Title.Give.Sender", yamlConfiguration_msg);

            //Give -> Receiver
            Title_GiveReceived = Config.select(prefix, "Title.Give.Receiver", yamlConfiguration_msg);


            //Gift -> Sender
            Title_Gift = Config.select(prefix, "Title.Gift.Sender", yamlConfiguration_msg);

            //Gift -> Receiver
            Title_GiftReceived = Config.select(prefix, "Title.Gift.Receiver", yamlConfiguration_msg);


            //PlayerNotFound
            Title_PlayerNotFound = Config.select(prefix, "Title.Give_&_Gift.PlayerNotFound", yamlConfiguration_msg);


            //Title_PlayerNoInventorySpace
            Title_PlayerNoInventorySpace = Config.select(prefix, "Title.Give_&_Gift.PlayerNoInventorySpace", yamlConfiguration_msg);

        }
        //<- Title


        //SettingsGUI Main
        settingGuiMainDisplayName = Config.select(prefix, "SettingsGUI.Main.DisplayName", yamlConfiguration_msg);


        //SettingsGUI Main - Config - DisplayName & Lore
        settingGuiMainConfigDisplayName = Config.select(prefix, "SettingsGUI.Main.Items.Config.DisplayName", yamlConfiguration_msg);
        // selectList is the list counterpart of select and is used for every Lore path; its result
        // goes into a raw List field.
        settingGuiMainConfigLore = Config.selectList(prefix, "SettingsGUI.Main.Items.Config.Lore", yamlConfiguration_msg);

        //SettingsGUI Main - Reload - DisplayName & Lore
        settingGuiMainReloadDisplayName = Config.select(prefix, "SettingsGUI.Main.Items.Reload.DisplayName", yamlConfiguration_msg);
        settingGuiMainReloadLore = Config.selectList(prefix, "SettingsGUI.Main.Items.Reload.Lore", yamlConfiguration_msg);


        //SettingsGUI Main - EditLuckyBox - DisplayName & Lore
        settingGuiMainEditWBDisplayName = Config.select(prefix, "SettingsGUI.Main.Items.EditLuckyBox.DisplayName", yamlConfiguration_msg);
        settingGuiMainEditWBLore = Config.selectList(prefix, "SettingsGUI.Main.Items.EditLuckyBox.Lore", yamlConfiguration_msg);


        //SettingsGUI Config
        settingGui_Config_DisplayName = Config.select(prefix, "SettingsGUI.Config.DisplayName", yamlConfiguration_msg);


        //SettingsGUI Config - UpdateCheckOnJoin - DisplayName & Lore
        settingGui_Config_UpdateCheckOnJoin_DisplayName = Config.select(prefix, "SettingsGUI.Config.Items.UpdateCheckOnJoin.DisplayName", yamlConfiguration_msg);
        // From here the SettingsGUI.Config section is read in the order the fields are declared,
        // each pair display name first and lore second.
        settingGui_Config_UpdateCheckOnJoin_Lore = Config.selectList(prefix, "SettingsGUI.Config.Items.UpdateCheckOnJoin.Lore", yamlConfiguration_msg);

        //SettingsGUI Config - Debug - DisplayName & Lore
        settingGui_Config_Debug_DisplayName = Config.select(prefix, "SettingsGUI.Config.Items.Debug.DisplayName", yamlConfiguration_msg);
        settingGui_Config_Debug_Lore = Config.selectList(prefix, "SettingsGUI.Config.Items.Debug.Lore", yamlConfiguration_msg);


        //SettingsGUI Config - Language - DisplayName & Lore
        settingGui_Config_Language_DisplayName = Config.select(prefix, "SettingsGUI.Config.Items.Language.DisplayName", yamlConfiguration_msg);
        settingGui_Config_Language_Lore = Config.selectList(prefix, "SettingsGUI.Config.Items.Language.Lore", yamlConfiguration_msg);


        //SettingsGUI Config - Currency - DisplayName & Lore
        settingGui_Config_Currency_DisplayName = Config.select(prefix, "SettingsGUI.Config.Items.Currency.DisplayName", yamlConfiguration_msg);
        settingGui_Config_Currency_Lore = Config.selectList(prefix, "SettingsGUI.Config.Items.Currency.Lore", yamlConfiguration_msg);


        //SettingsGUI Config - hoverTime - DisplayName & Lore
        settingGui_Config_hoverTime_DisplayName = Config.select(prefix, "SettingsGUI.Config.Items.HoverTime.DisplayName", yamlConfiguration_msg);
        settingGui_Config_hoverTime_Lore = Config.selectList(prefix, "SettingsGUI.Config.Items.HoverTime.Lore", yamlConfiguration_msg);


        //SettingsGUI Config - hoverTimeFormat - DisplayName & Lore
        settingGui_Config_hoverTimeFormat_DisplayName = Config.select(prefix, "SettingsGUI.Config.Items.HoverTimeFormat.DisplayName", yamlConfiguration_msg);
        settingGui_Config_hoverTimeFormat_Lore = Config.selectList(prefix, "SettingsGUI.Config.Items.HoverTimeFormat.Lore", yamlConfiguration_msg);


        //SettingsGUI Config - sound - DisplayName & Lore
        settingGui_Config_sound_DisplayName = Config.select(prefix, "SettingsGUI.Config.Items.Sound.DisplayName", yamlConfiguration_msg);
        settingGui_Config_sound_Lore = Config.selectList(prefix, "SettingsGUI.Config.Items.Sound.Lore", yamlConfiguration_msg);


        //SettingsGUI Config - title - DisplayName & Lore
        settingGui_Config_title_DisplayName = Config.select(prefix, "SettingsGUI.Config.Items.Title.DisplayName", yamlConfiguration_msg);
        settingGui_Config_title_Lore = Config.selectList(prefix, "SettingsGUI.Config.Items.Title.Lore", yamlConfiguration_msg);


        //SettingsGUI Config - Sound - Sound - Enable - DisplayName & Lore
        settingGui_Config_Sound_Enable_DisplayName = Config.select(prefix, "SettingsGUI.Config.Sound.Items.Sound.Enable.DisplayName", yamlConfiguration_msg);
        // Sound item paths follow SettingsGUI.Config.Sound.Items.<Event>.<Enable or
        // Sound>.<DisplayName or Lore>. For example, the Buy sound lore is
        // SettingsGUI.Config.Sound.Items.Buy.Sound.Lore.
        settingGui_Config_Sound_Enable_Lore = Config.selectList(prefix, "SettingsGUI.Config.Sound.Items.Sound.Enable.Lore", yamlConfiguration_msg);


        //SettingsGUI Config - Sound - Buy - Enable - DisplayName & Lore
        settingGui_Config_Sound_BuyEnable_DisplayName = Config.select(prefix, "SettingsGUI.Config.Sound.Items.Buy.Enable.DisplayName", yamlConfiguration_msg);
        settingGui_Config_Sound_BuyEnable_Lore = Config.selectList(prefix, "SettingsGUI.Config.Sound.Items.Buy.Enable.Lore", yamlConfiguration_msg);


        //SettingsGUI Config - Sound - Buy - Sound - DisplayName & Lore
        settingGui_Config_Sound_BuySound_DisplayName = Config.select(prefix, "SettingsGUI.Config.Sound.Items.Buy.Sound.DisplayName", yamlConfiguration_msg);
        settingGui_Config_Sound_BuySound_Lore = Config.selectList(prefix, "SettingsGUI.Config.Sound.Items.Buy.Sound.Lore", yamlConfiguration_msg);


        //SettingsGUI Config - Sound - NoMoney - Enable - DisplayName & Lore
        settingGui_Config_Sound_NoMoneyEnable_DisplayName = Config.select(prefix, "SettingsGUI.Config.Sound.Items.NoMoney.Enable.DisplayName", yamlConfiguration_msg);
        settingGui_Config_Sound_NoMoneyEnable_Lore = Config.selectList(prefix, "SettingsGUI.Config.Sound.Items.NoMoney.Enable.Lore", yamlConfiguration_msg);


        //SettingsGUI Config - Sound - NoMoney - Sound - DisplayName & Lore
        settingGui_Config_Sound_NoMoneySound_DisplayName = Config.select(prefix, "SettingsGUI.Config.Sound.Items.NoMoney.Sound.DisplayName", yamlConfiguration_msg);
        settingGui_Config_Sound_NoMoneySound_Lore = Config.selectList(prefix, "SettingsGUI.Config.Sound.Items.NoMoney.Sound.Lore", yamlConfiguration_msg);


        //SettingsGUI Config - Sound - NoInventorySpace - Enable - DisplayName & Lore
        settingGui_Config_Sound_NoInventorySpaceEnable_DisplayName = Config.select(prefix, "SettingsGUI.Config.Sound.Items.NoInventorySpace.Enable.DisplayName", yamlConfiguration_msg);
        settingGui_Config_Sound_NoInventorySpaceEnable_Lore = Config.selectList(prefix, "SettingsGUI.Config.Sound.Items.NoInventorySpace.Enable.Lore", yamlConfiguration_msg);


        //SettingsGUI Config - Sound - NoInventorySpace - Sound - DisplayName & Lore
        settingGui_Config_Sound_NoInventorySpaceSound_DisplayName = Config.select(prefix, "SettingsGUI.Config.Sound.Items.NoInventorySpace.Sound.DisplayName", yamlConfiguration_msg);
        settingGui_Config_Sound_NoInventorySpaceSound_Lore = Config.selectList(prefix, "SettingsGUI.Config.Sound.Items.NoInventorySpace.Sound.Lore", yamlConfiguration_msg);


        //SettingsGUI Config - Sound - Give - Enable - DisplayName & Lore
        settingGui_Config_Sound_GiveEnable_DisplayName = Config.select(prefix, "SettingsGUI.Config.Sound.Items.Give.Enable.DisplayName", yamlConfiguration_msg);
        settingGui_Config_Sound_GiveEnable_Lore = Config.selectList(prefix, "SettingsGUI.Config.Sound.Items.Give.Enable.Lore", yamlConfiguration_msg);


        //SettingsGUI Config - Sound - Give - Sound - DisplayName & Lore
        settingGui_Config_Sound_GiveSound_DisplayName = Config.select(prefix, "SettingsGUI.Config.Sound.Items.Give.Sound.DisplayName", yamlConfiguration_msg);
        settingGui_Config_Sound_GiveSound_Lore = Config.selectList(prefix, "SettingsGUI.Config.Sound.Items.Give.Sound.Lore", yamlConfiguration_msg);


        //SettingsGUI Config - Sound - Gift - Enable - DisplayName & Lore
        settingGui_Config_Sound_GiftEnable_DisplayName = Config.select(prefix, "SettingsGUI.Config.Sound.Items.Gift.Enable.DisplayName", yamlConfiguration_msg);
        settingGui_Config_Sound_GiftEnable_Lore = Config.selectList(prefix, "SettingsGUI.Config.Sound.Items.Gift.Enable.Lore", yamlConfiguration_msg);


        //SettingsGUI Config - Sound - Gift - Sound - DisplayName & Lore
        settingGui_Config_Sound_GiftSound_DisplayName = Config.select(prefix, "SettingsGUI.Config.Sound.Items.Gift.Sound.DisplayName", yamlConfiguration_msg);
        settingGui_Config_Sound_GiftSound_Lore = Config.selectList(prefix, "SettingsGUI.Config.Sound.Items.Gift.Sound.Lore", yamlConfiguration_msg);


        //SettingsGUI Config - Sound - PlayerNotFound - Enable - DisplayName & Lore
        settingGui_Config_Sound_PlayerNotFoundEnable_DisplayName = Config.select(prefix, "SettingsGUI.Config.Sound.Items.PlayerNotFound.Enable.DisplayName", yamlConfiguration_msg);
        settingGui_Config_Sound_PlayerNotFoundEnable_Lore = Config.selectList(prefix, "SettingsGUI.Config.Sound.Items.PlayerNotFound.Enable.Lore", yamlConfiguration_msg);


        //SettingsGUI Config - Sound - PlayerNotFound - Sound - DisplayName & Lore
        settingGui_Config_Sound_PlayerNotFoundSound_DisplayName = Config.select(prefix, "SettingsGUI.Config.Sound.Items.PlayerNotFound.Sound.DisplayName", yamlConfiguration_msg);
        settingGui_Config_Sound_PlayerNotFoundSound_Lore = Config.selectList(prefix, "SettingsGUI.Config.Sound.Items.PlayerNotFound.Sound.Lore", yamlConfiguration_msg);


        //SettingsGUI Config - Sound - SettingsGUI - Enable - DisplayName & Lore
        settingGui_Config_Sound_SettingsGUIEnable_DisplayName = Config.select(prefix, "SettingsGUI.Config.Sound.Items.SettingsGUI.Enable.DisplayName", yamlConfiguration_msg);
        settingGui_Config_Sound_SettingsGUIEnable_Lore = Config.selectList(prefix, "SettingsGUI.Config.Sound.Items.SettingsGUI.Enable.Lore", yamlConfiguration_msg);


        //SettingsGUI Config - Sound - SettingsGUI - Sound - DisplayName & Lore
        settingGui_Config_Sound_SettingsGUISound_DisplayName = Config.select(prefix, "SettingsGUI.Config.Sound.Items.SettingsGUI.Sound.DisplayName", yamlConfiguration_msg);
        settingGui_Config_Sound_SettingsGUISound_Lore = Config.selectList(prefix, "SettingsGUI.Config.Sound.Items.SettingsGUI.Sound.Lore", yamlConfiguration_msg);


        //SettingsGUI Config - Title - Title - DisplayName & Lore
        settingGui_Config_Title_Title_DisplayName = Config.select(prefix, "SettingsGUI.Config.Title.Items.Title.Enable.DisplayName", yamlConfiguration_msg);
        // Title items add an Enable segment to the path. For example,
        // settingGui_Config_Title_Buy_DisplayName reads
        // SettingsGUI.Config.Title.Items.Buy.Enable.DisplayName.
        settingGui_Config_Title_Title_Lore = Config.selectList(prefix, "SettingsGUI.Config.Title.Items.Title.Enable.Lore", yamlConfiguration_msg);


        //SettingsGUI Config - Title - Reload - DisplayName & Lore
        settingGui_Config_Title_Reload_DisplayName = Config.select(prefix, "SettingsGUI.Config.Title.Items.Reload.Enable.DisplayName", yamlConfiguration_msg);
        settingGui_Config_Title_Reload_Lore = Config.selectList(prefix, "SettingsGUI.Config.Title.Items.Reload.Enable.Lore", yamlConfiguration_msg);


        //SettingsGUI Config - Title - Buy - DisplayName & Lore
        settingGui_Config_Title_Buy_DisplayName = Config.select(prefix, "SettingsGUI.Config.Title.Items.Buy.Enable.DisplayName", yamlConfiguration_msg);
        settingGui_Config_Title_Buy_Lore = Config.selectList(prefix, "SettingsGUI.Config.Title.Items.Buy.Enable.Lore", yamlConfiguration_msg);


        //SettingsGUI Config - Title - NoMoney - DisplayName & Lore
        settingGui_Config_Title_NoMoney_DisplayName = Config.select(prefix, "SettingsGUI.Config.Title.Items.NoMoney.Enable.DisplayName", yamlConfiguration_msg);
        settingGui_Config_Title_NoMoney_Lore = Config.selectList(prefix, "SettingsGUI.Config.Title.Items.NoMoney.Enable.Lore", yamlConfiguration_msg);


        //SettingsGUI Config - Title - NoInventorySpace - DisplayName & Lore
        settingGui_Config_Title_NoInventorySpace_DisplayName = Config.select(prefix, "SettingsGUI.Config.Title.Items.NoInventorySpace.Enable.DisplayName", yamlConfiguration_msg);
        settingGui_Config_Title_NoInventorySpace_Lore = Config.selectList(prefix, "SettingsGUI.Config.Title.Items.NoInventorySpace.Enable.Lore", yamlConfiguration_msg);


        //SettingsGUI Config - Title - Give - DisplayName & Lore
        settingGui_Config_Title_Give_DisplayName = Config.select(prefix, "SettingsGUI.Config.Title.Items.Give.Enable.DisplayName", yamlConfiguration_msg);
        settingGui_Config_Title_Give_Lore = Config.selectList(prefix, "SettingsGUI.Config.Title.Items.Give.Enable.Lore", yamlConfiguration_msg);


        //SettingsGUI Config - Title - GiveReceived - DisplayName & Lore
        settingGui_Config_Title_GiveReceived_DisplayName = Config.select(prefix, "SettingsGUI.Config.Title.Items.GiveReceived.Enable.DisplayName", yamlConfiguration_msg);
        settingGui_Config_Title_GiveReceived_Lore = Config.selectList(prefix, "SettingsGUI.Config.Title.Items.GiveReceived.Enable.Lore", yamlConfiguration_msg);


        //SettingsGUI Config - Title - Gift - DisplayName & Lore
        settingGui_Config_Title_Gift_DisplayName = Config.select(prefix, "SettingsGUI.Config.Title.Items.Gift.Enable.DisplayName", yamlConfiguration_msg);
        settingGui_Config_Title_Gift_Lore = Config.selectList(prefix, "SettingsGUI.Config.Title.Items.Gift.Enable.Lore", yamlConfiguration_msg);


        //SettingsGUI Config - Title - GiftReceived - DisplayName & Lore
        settingGui_Config_Title_GiftReceived_DisplayName = Config.select(prefix, "SettingsGUI.Config.Title.Items.GiftReceived.Enable.DisplayName", yamlConfiguration_msg);
        settingGui_Config_Title_GiftReceived_Lore = Config.selectList(prefix, "SettingsGUI.Config.Title.Items.GiftReceived.Enable.Lore", yamlConfiguration_msg);


        //SettingsGUI Config - Title - PlayerNoInventorySpace - DisplayName & Lore
        settingGui_Config_Title_PlayerNoInventorySpace_DisplayName = Config.select(prefix, "SettingsGUI.Config.Title.Items.PlayerNoInventorySpace.Enable.DisplayName", yamlConfiguration_msg);
        settingGui_Config_Title_PlayerNoInventorySpace_Lore = Config.selectList(prefix, "SettingsGUI.Config.Title.Items.PlayerNoInventorySpace.Enable.Lore", yamlConfiguration_msg);


        //SettingsGUI Config - Title - PlayerNotFound - DisplayName & Lore
        settingGui_Config_Title_PlayerNotFound_DisplayName = Config.select(prefix, "SettingsGUI.Config.Title.Items.PlayerNotFound.Enable.DisplayName", yamlConfiguration_msg);
        settingGui_Config_Title_PlayerNotFound_Lore = Config.selectList(prefix, "SettingsGUI.Config.Title.Items.PlayerNotFound.Enable.Lore", yamlConfiguration_msg);


        //SettingsGUI EditLuckyBox - SelectLuckyBox
        settingGui_EditLuckyBoxSelectWB_DisplayName = Config.select(prefix, "SettingsGUI.EditLuckyBox.SelectLuckyBox.DisplayName", yamlConfiguration_msg);


        //SettingsGUI EditLuckyBox
        settingGuiEditLuckyBoxDisplayName = Config.select(prefix, "SettingsGUI.EditLuckyBox.DisplayName", yamlConfiguration_msg);
        // SettingsGUI EditLuckyBox - Type - DisplayName & Lore
        settingGui_EditLuckyBox_Type_DisplayName = Config.select(prefix, "SettingsGUI.EditLuckyBox.Items.Type.DisplayName", yamlConfiguration_msg);
        settingGui_EditLuckyBox_Type_Lore = Config.selectList(prefix, "SettingsGUI.EditLuckyBox.Items.Type.Lore", yamlConfiguration_msg);


        //SettingsGUI EditLuckyBox - ChestDropByBreak - DisplayName & Lore
        settingGui_EditLuckyBox_ChestDropByBreak_DisplayName = Config.select(prefix, "SettingsGUI.EditLuckyBox.Items.ChestDropByBreak.DisplayName", yamlConfiguration_msg);
        // Editor item pairs are read in the same order they are declared, from ChestDropByBreak
        // through LuckyBoxItemAmount, each from SettingsGUI.EditLuckyBox.Items.
        settingGui_EditLuckyBox_ChestDropByBreak_Lore = Config.selectList(prefix, "SettingsGUI.EditLuckyBox.Items.ChestDropByBreak.Lore", yamlConfiguration_msg);


        //SettingsGUI EditLuckyBox - ChestRemoveInCreativemode - DisplayName & Lore
        settingGui_EditLuckyBox_ChestRemoveInCreativemode_DisplayName = Config.select(prefix, "SettingsGUI.EditLuckyBox.Items.ChestRemoveInCreativemode.DisplayName", yamlConfiguration_msg);
        settingGui_EditLuckyBox_ChestRemoveInCreativemode_Lore = Config.selectList(prefix, "SettingsGUI.EditLuckyBox.Items.ChestRemoveInCreativemode.Lore", yamlConfiguration_msg);


        //SettingsGUI EditLuckyBox - UseItemRemoveByUse - DisplayName & Lore
        settingGui_EditLuckyBox_UseItemRemoveByUse_DisplayName = Config.select(prefix, "SettingsGUI.EditLuckyBox.Items.UseItemRemoveByUse.DisplayName", yamlConfiguration_msg);
        settingGui_EditLuckyBox_UseItemRemoveByUse_Lore = Config.selectList(prefix, "SettingsGUI.EditLuckyBox.Items.UseItemRemoveByUse.Lore", yamlConfiguration_msg);


        //SettingsGUI EditLuckyBox - UseItemMaterial - DisplayName & Lore
        settingGui_EditLuckyBox_UseItemMaterial_DisplayName = Config.select(prefix, "SettingsGUI.EditLuckyBox.Items.UseItemMaterial.DisplayName", yamlConfiguration_msg);
        settingGui_EditLuckyBox_UseItemMaterial_Lore = Config.selectList(prefix, "SettingsGUI.EditLuckyBox.Items.UseItemMaterial.Lore", yamlConfiguration_msg);


        //SettingsGUI EditLuckyBox - UseItemBase64Enable - DisplayName & Lore
        settingGui_EditLuckyBox_UseItemBase64Enable_DisplayName = Config.select(prefix, "SettingsGUI.EditLuckyBox.Items.UseItemBase64Enable.DisplayName", yamlConfiguration_msg);
        settingGui_EditLuckyBox_UseItemBase64Enable_Lore = Config.selectList(prefix, "SettingsGUI.EditLuckyBox.Items.UseItemBase64Enable.Lore", yamlConfiguration_msg);


        //SettingsGUI EditLuckyBox - UseItemBase64Value - DisplayName & Lore
        settingGui_EditLuckyBox_UseItemBase64Value_DisplayName = Config.select(prefix, "SettingsGUI.EditLuckyBox.Items.UseItemBase64Value.DisplayName", yamlConfiguration_msg);
        settingGui_EditLuckyBox_UseItemBase64Value_Lore = Config.selectList(prefix, "SettingsGUI.EditLuckyBox.Items.UseItemBase64Value.Lore", yamlConfiguration_msg);


        //SettingsGUI EditLuckyBox - LuckyBoxDisplayName - DisplayName & Lore
        settingGui_EditLuckyBox_LuckyBoxDisplayName_DisplayName = Config.select(prefix, "SettingsGUI.EditLuckyBox.Items.LuckyBoxDisplayName.DisplayName", yamlConfiguration_msg);
        settingGui_EditLuckyBox_LuckyBoxDisplayName_Lore = Config.selectList(prefix, "SettingsGUI.EditLuckyBox.Items.LuckyBoxDisplayName.Lore", yamlConfiguration_msg);


        //SettingsGUI EditLuckyBox - LuckyBoxItemAmount - DisplayName & Lore
        settingGui_EditLuckyBox_LuckyBoxItemAmount_DisplayName = Config.select(prefix, "SettingsGUI.EditLuckyBox.Items.LuckyBoxItemAmount.DisplayName", yamlConfiguration_msg);
        settingGui_EditLuckyBox_LuckyBoxItemAmount_Lore = Config.selectList(prefix, "SettingsGUI.EditLuckyBox.Items.LuckyBoxItemAmount.Lore", yamlConfiguration_msg);


        //SettingsGUI EditLuckyBox - AddItem - DisplayName & Lore
        settingEditLuckyBoxAddItemDisplayName = Config.select(prefix, "SettingsGUI.EditLuckyBox.Items.AddItem.DisplayName", yamlConfiguration_msg);
        // This AddItem pair lives in Items.AddItem. The separate AddItem.DisplayName read a few
        // lines further down fills a different field.
        settingGuiEditLuckyBoxAddItemLore = Config.selectList(prefix, "SettingsGUI.EditLuckyBox.Items.AddItem.Lore", yamlConfiguration_msg);


        //SettingsGUI EditLuckyBox - EditItem - DisplayName & Lore
        settingGuiEditLuckyBoxEditItemDisplayName = Config.select(prefix, "SettingsGUI.EditLuckyBox.Items.EditItem.DisplayName", yamlConfiguration_msg);
        // After the Items pairs, the titles of the AddItem, ItemSelect, ItemDelete and probability
        // screens are read from sections directly under SettingsGUI.EditLuckyBox.
        settingGuiEditLuckyBoxEditItemLore = Config.selectList(prefix, "SettingsGUI.EditLuckyBox.Items.EditItem.Lore", yamlConfiguration_msg);


        //SettingsGUI EditLuckyBox - AddItem - DisplayName
        settingGui_EditLuckyBoxAddItem_DisplayName = Config.select(prefix, "SettingsGUI.EditLuckyBox.AddItem.DisplayName", yamlConfiguration_msg);


        //SettingsGUI EditLuckyBox - ItemSelect - DisplayName
        settingGui_EditLuckyBoxEditItemSelect_DisplayName = Config.select(prefix, "SettingsGUI.EditLuckyBox.ItemSelect.DisplayName", yamlConfiguration_msg);


        //SettingsGUI EditLuckyBox - ItemDelete - DisplayName
        settingGui_EditLuckyBoxEditItemDelete_DisplayName = Config.select(prefix, "SettingsGUI.EditLuckyBox.ItemDelete.DisplayName", yamlConfiguration_msg);


        //SettingsGUI EditLuckyBox - Probability - Add - DisplayName
        settingGui_EditLuckyBoxAddProbability_DisplayName = Config.select(prefix, "SettingsGUI.EditLuckyBox.Probability.Add.DisplayName", yamlConfiguration_msg);


        //SettingsGUI EditLuckyBox - Probability - Edit - DisplayName
        settingGui_EditLuckyBoxEditProbability_DisplayName = Config.select(prefix, "SettingsGUI.EditLuckyBox.Probability.Edit.DisplayName", yamlConfiguration_msg);


        //SettingsGUI EditLuckyBox - Probability - Lore
        settingGui_EditLuckyBox_Probability_Lore = Config.selectList(prefix, "SettingsGUI.EditLuckyBox.Probability.Items.Lore", yamlConfiguration_msg);


        //SettingsGUI Global - Home - DisplayName
        settingGuiGlobalBackDisplayName = Config.select(prefix, "SettingsGUI.Global.Items.Home.DisplayName", yamlConfiguration_msg);


        //SettingsGUI Global - PreviousPage - DisplayName
        settingGuiGlobalPreviousPageDisplayName = Config.select(prefix, "SettingsGUI.Global.Items.PreviousPage.DisplayName", yamlConfiguration_msg);


        //SettingsGUI Global - NextPage - DisplayName
        settingGuiGlobalNextPageDisplayName = Config.select(prefix, "SettingsGUI.Global.Items.NextPage.DisplayName", yamlConfiguration_msg);


        //SettingsGUI Global - Cancel - DisplayName
        settingGuiGlobalCancelDisplayName = Config.select(prefix, "SettingsGUI.Global.Items.Cancel.DisplayName", yamlConfiguration_msg);


        //SettingsGUI Global - Confirm - DisplayName
        settingGuiGlobalConfirmDisplayName = Config.select(prefix, "SettingsGUI.Global.Items.Confirm.DisplayName", yamlConfiguration_msg);


        //SettingsGUI Messages - ItemDelete
        settingGUIMessagesItemDelete = Config.select(prefix, "SettingsGUI.Messages.ItemDelete", yamlConfiguration_msg);


        //SettingsGUI Messages - Cancel
        settingGUIMessagesCancel = Config.select(prefix, "SettingsGUI.Messages.Cancel", yamlConfiguration_msg);


        //SettingsGUI Messages - CancelNoItem
        settingGUIMessagesCancelNoItem = Config.select(prefix, "SettingsGUI.Messages.CancelNoItem", yamlConfiguration_msg);


        //SettingsGUI Messages - ProbabilitySet
        settingGUIMessagesProbabilitySet = Config.select(prefix, "SettingsGUI.Messages.ProbabilitySet", yamlConfiguration_msg);


        //SettingsGUI Messages - SettingsGUIchatSet
        SettingsGUIchatSet = Config.select(prefix, "SettingsGUI.Messages.Chat.Set", yamlConfiguration_msg);


        //SettingsGUI Messages - SettingsGUIchatLuckyBoxItemAmountError
        SettingsGUIchatLuckyBoxItemAmountError = Config.select(prefix, "SettingsGUI.Messages.Chat.LuckyBoxItemAmountError", yamlConfiguration_msg);


        //SettingsGUI Messages - SettingsGUIchatExecuteCommandWhileEditing
        SettingsGUIchatExecuteCommandWhileEditing = Config.select(prefix, "SettingsGUI.Messages.Chat.ExecuteCommandWhileEditing", yamlConfiguration_msg);


        //SettingsGUI Messages - SettingsGUIchatLanguageNonexistent
        SettingsGUIchatLanguageNonexistent = Config.select(prefix, "SettingsGUI.Messages.Chat.LanguageNonexistent", yamlConfiguration_msg);


        //SettingsGUI Messages - SettingsGUIchatCurrentMsg
        SettingsGUIchatCurrentMsg = Config.select(prefix, "SettingsGUI.Messages.Chat.Current", yamlConfiguration_msg);


        //SettingsGUI Messages - SettingsGUIchatHover
        SettingsGUIchatHover = Config.select(prefix, "SettingsGUI.Messages.Chat.Hover", yamlConfiguration_msg);


        //SettingsGUI Messages - SettingsGUIchatSetTo
        SettingsGUIchatSetTo = Config.select(prefix, "SettingsGUI.Messages.Chat.SetTo", yamlConfiguration_msg);


        //SettingsGUI Messages - SettingsGUIchatCancel
        SettingsGUIchatCancel = Config.select(prefix, "SettingsGUI.Messages.Chat.Cancel", yamlConfiguration_msg);


        //SettingsGUI Messages - SettingsGUIchatIsCanceled
        SettingsGUIchatIsCanceled = Config.select(prefix, "SettingsGUI.Messages.Chat.IsCanceled", yamlConfiguration_msg);


        // Elapsed time is the difference of two currentTimeMillis readings: a start of 1000 and an
        // end of 1012 print "12ms". The message names selectedLanguage, so after a fallback it
        // reports english rather than the configured name.
        send.console(Prefix + " §2Language successfully selected to: §6" + selectedLanguage + " §7- §e" + (System.currentTimeMillis() - startTime) + "ms");
    }
}
