/*
 * Builds the chest-style inventory screens of the plugin's settings menu and opens them for a
 * player. The screens cover a main menu, config, sound and title toggles, a lucky-box picker, a
 * per-box editor, and screens to add, page through, reprice and delete box items. Each open method
 * creates a fresh inventory, usually covers it with filler panes via GUIBuilder, places buttons
 * whose look comes from current values in SelectConfig or a LuckyBoxes object, and then shows it.
 * The four public static maps carry per-player state from one screen to the next: the chosen box
 * key, a pending probability, the current page and the item being edited. Some screens read
 * entries an earlier step must have set, and several open methods remove entries. Private helpers
 * at the end turn language lore lists into item lore by filling placeholders.
 */
package net.priredex.luckyBox.gui.settingsGUI;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.properties.Property;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import net.priredex.lib.Spigot.Lib.messages.send;
import net.priredex.lib.Spigot.Lib.minecraftVersion.MCVersion;
import net.priredex.lib.Spigot.Lib.replace.Replace;
import net.priredex.luckyBox.config.boxes.SelectLuckyBoxes;
import net.priredex.luckyBox.config.config.SelectConfig;
import net.priredex.luckyBox.config.languages.SelectLanguage;
import net.priredex.luckyBox.config.shop.SelectShop;
import net.priredex.luckyBox.events.settings.SettingsListener;
import net.priredex.luckyBox.gui.GUIBuilder;
import net.priredex.luckyBox.objects.luckyBoxes.LuckyBoxItem;
import net.priredex.luckyBox.objects.luckyBoxes.LuckyBoxes;
import net.priredex.luckyBox.system.Main;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class SettingsGUI {
    /**
     * Read once when the class is first loaded, so a later reassignment of Main.prefix is not seen
     * here. It is used only in the debug lines; the buttons read Main.prefix directly.
     */
    private static String prefix = Main.prefix;
    /**
     * Per-player key of the lucky box being edited, looked up in SelectLuckyBoxes.luckyBoxHashMap
     * by openWBEdit and openWBEditItemSelect. openWBSelect removes it, while openMain leaves it in
     * place.
     */
    public static HashMap<Player, String> EditBag = new HashMap<Player, String>();
    /**
     * Pending probability for an item being added or edited, shown on the paper button.
     * openWBAddProbability and openWBEditItemDelete seed it with 1, and openWBEditProbability
     * seeds it with the item's stored value, each only when no entry exists.
     */
    public static HashMap<Player, Integer> Probability = new HashMap<Player, Integer>();
    /**
     * One-based page of the item list in openWBEditItemSelect. It is set to 1 there when absent
     * and removed by openMain, so the page survives moving between the list and its sub-screens.
     */
    public static HashMap<Player, Integer> playerPageOpen = new HashMap<Player, Integer>();
    /**
     * The box item chosen for editing. openWBEditProbability and openWBEditItemDelete dereference
     * it without a check, so an entry must exist before either opens; openMain and
     * openWBEditItemSelect remove it.
     */
    public static HashMap<Player, LuckyBoxItem> editItem = new HashMap<Player, LuckyBoxItem>();

    /*	================================================== GUI ==================================================	*/
    public static void openMain(Player player) {
        // Five rows give 45 slots, numbered row by row as slot = row * 9 + column from zero, so 0
        // to 44.
        int lines = 5;
        int id = 0;
        // Returning to the main menu drops the pending probability, the list page and the chosen
        // item, so a later edit starts from page 1 with fresh values.
        if (SettingsGUI.Probability.containsKey(player)) {
            SettingsGUI.Probability.remove(player);
        }
        if (playerPageOpen.containsKey(player)) {
            playerPageOpen.remove(player);
        }
        if (editItem.containsKey(player)) {
            editItem.remove(player);
        }
        // Each bordered screen passes its own id to logGUI: 0 here, then 1 to 6 for config, sound,
        // title, shop, box editor and log screens. The picker and the item screens skip logGUI and
        // only play the sound.
        SettingsListener.logGUI(player, id);
        SettingsListener.sound(player);

        String inventoryName = SettingsListener.inventoryNameMain;
        Inventory inventory = Bukkit.createInventory(null, 9 * lines, inventoryName);

        // Legacy servers get the filler by the string "15" and newer ones by material name; every
        // bordered screen repeats this branch before placing its buttons.
        if (GUIBuilder.legacy()) {
            GUIBuilder.fillItem("15", lines, inventory);
        }
        else {
            GUIBuilder.fillItem("BLACK_STAINED_GLASS_PANE", lines, inventory);
        }

        // Buttons are placed after the fill so they overwrite filler slots. Slot 13 is row 1,
        // column 4, the top centre; 30 and 32 sit either side of the centre column on row 3.
        buildItem(new ItemStack(Material.ANVIL), SelectLanguage.settingGuiMainReloadDisplayName,
            Replace.replace(Main.prefix, SelectLanguage.settingGuiMainReloadLore), inventory, 13);

        buildItem(new ItemStack(VersionItems.CRAFTING_TABLE), SelectLanguage.settingGuiMainConfigDisplayName,
            Replace.replace(Main.prefix, SelectLanguage.settingGuiMainConfigLore), inventory, 30);

        buildItem(new ItemStack(Material.CHEST), SelectLanguage.settingGuiMainEditWBDisplayName,
            Replace.replace(Main.prefix, SelectLanguage.settingGuiMainEditWBLore), inventory, 32);

        player.openInventory(inventory);
    }

    public static void openConfig(Player player) {
        int lines = 5;
        int id = 1;
        SettingsListener.logGUI(player, id);
        SettingsListener.sound(player);

        String inventoryName = SettingsListener.inventoryNameConfig;
        Inventory inventory = Bukkit.createInventory(null, 9 * lines, inventoryName);

        if (GUIBuilder.legacy()) {
            GUIBuilder.fillItem("15", lines, inventory);
        }
        else {
            GUIBuilder.fillItem("BLACK_STAINED_GLASS_PANE", lines, inventory);
        }

        // Flags become green or red wool through buildBoolean, while text settings use chatLore to
        // put the current value into the lore in place of "[value]".
        buildBoolean(SelectConfig.updateCheckOnJoin, SelectLanguage.settingGui_Config_UpdateCheckOnJoin_DisplayName, SelectLanguage.settingGui_Config_UpdateCheckOnJoin_Lore, inventory, 11);
        buildBoolean(SelectConfig.debug, SelectLanguage.settingGui_Config_Debug_DisplayName,
                SelectLanguage.settingGui_Config_Debug_Lore, inventory, 12);
        buildItem(VersionItems.YELLOW_WOOL,SelectLanguage.settingGui_Config_Language_DisplayName,
                chatLore(SelectLanguage.settingGui_Config_Language_Lore, SelectConfig.language), inventory, 14);
        buildItem(VersionItems.YELLOW_WOOL,SelectLanguage.settingGui_Config_Currency_DisplayName,
                chatLore(SelectLanguage.settingGui_Config_Currency_Lore, SelectConfig.currency), inventory, 15);

        // This button's name and lore are fixed strings rather than SelectLanguage entries.
        buildItem(VersionItems.GRAY_WOOL,"§6Logs", Arrays.asList("§4Comming in version 3.0.5"), inventory, 22);

        buildBoolean(SelectConfig.hoverTime, SelectLanguage.settingGui_Config_hoverTime_DisplayName,
                SelectLanguage.settingGui_Config_hoverTime_Lore, inventory, 29);
        buildItem(VersionItems.YELLOW_WOOL,SelectLanguage.settingGui_Config_hoverTimeFormat_DisplayName,
                chatLore(SelectLanguage.settingGui_Config_hoverTimeFormat_Lore, SelectConfig.hoverTimeFormat), inventory, 30);

        buildItem(VersionItems.ORANGE_WOOL,SelectLanguage.settingGui_Config_sound_DisplayName,
                SelectLanguage.settingGui_Config_sound_Lore, inventory, 32);
        // The title button is added only when MCVersion.minecraft1_8 is false; otherwise slot 33
        // keeps its filler.
        if (!MCVersion.minecraft1_8) {
            buildItem(VersionItems.ORANGE_WOOL, SelectLanguage.settingGui_Config_title_DisplayName,
            SelectLanguage.settingGui_Config_title_Lore, inventory, 33);
        }

        // The back button takes the last slot, 44 of 45. The other screens likewise put it at
        // their size minus one: 53, 26 or 17.
        GUIBuilder.settingsBack(inventory, 44);

        player.openInventory(inventory);
    }

    public static void openConfigSound(Player player) {
        int lines = 5;
        int id = 2;
        SettingsListener.logGUI(player, id);
        SettingsListener.sound(player);

        String inventoryName = SettingsListener.inventoryNameConfigSound;
        Inventory inventory = Bukkit.createInventory(null, 9 * lines, inventoryName);

        if (GUIBuilder.legacy()) {
            GUIBuilder.fillItem("15", lines, inventory);
        }
        else {
            GUIBuilder.fillItem("BLACK_STAINED_GLASS_PANE", lines, inventory);
        }

        // The master sound toggle sits at top centre. Each event's toggle is on row 2 (slots 19 to
        // 25) with its sound name on row 3, exactly nine slots below; for example, the buy toggle
        // is at 19 and the buy sound at 28.
        buildBoolean(SelectConfig.sound, SelectLanguage.settingGui_Config_Sound_Enable_DisplayName, SelectLanguage.settingGui_Config_Sound_Enable_Lore, inventory, 4);

        // Buy
        buildBoolean(SelectConfig.soundBuy, SelectLanguage.settingGui_Config_Sound_BuyEnable_DisplayName, SelectLanguage.settingGui_Config_Sound_BuyEnable_Lore, inventory, 19);
        buildItem(VersionItems.YELLOW_WOOL, SelectLanguage.settingGui_Config_Sound_BuySound_DisplayName,
                chatLore(SelectLanguage.settingGui_Config_Sound_BuySound_Lore, SelectConfig.soundBuyInput), inventory, 28);

        // No Money
        buildBoolean(SelectConfig.soundNoMoney, SelectLanguage.settingGui_Config_Sound_NoMoneyEnable_DisplayName, SelectLanguage.settingGui_Config_Sound_NoMoneyEnable_Lore, inventory, 20);
        buildItem(VersionItems.YELLOW_WOOL, SelectLanguage.settingGui_Config_Sound_NoMoneySound_DisplayName,
                chatLore(SelectLanguage.settingGui_Config_Sound_NoMoneySound_Lore, SelectConfig.soundNoMoneyInput), inventory, 29);

        // No Inventory Space
        buildBoolean(SelectConfig.soundNoInventorySpace, SelectLanguage.settingGui_Config_Sound_NoInventorySpaceEnable_DisplayName, SelectLanguage.settingGui_Config_Sound_NoInventorySpaceEnable_Lore, inventory, 21);
        buildItem(VersionItems.YELLOW_WOOL, SelectLanguage.settingGui_Config_Sound_NoInventorySpaceSound_DisplayName,
                chatLore(SelectLanguage.settingGui_Config_Sound_NoInventorySpaceSound_Lore, SelectConfig.soundNoInventorySpaceInput), inventory, 30);

        // Give
        buildBoolean(SelectConfig.soundGive, SelectLanguage.settingGui_Config_Sound_GiveEnable_DisplayName, SelectLanguage.settingGui_Config_Sound_GiveEnable_Lore, inventory, 22);
        buildItem(VersionItems.YELLOW_WOOL, SelectLanguage.settingGui_Config_Sound_GiveSound_DisplayName,
                chatLore(SelectLanguage.settingGui_Config_Sound_GiveSound_Lore, SelectConfig.soundGiveInput), inventory, 31);

        // Gift
        buildBoolean(SelectConfig.soundGift, SelectLanguage.settingGui_Config_Sound_GiftEnable_DisplayName, SelectLanguage.settingGui_Config_Sound_GiftEnable_Lore, inventory, 23);
        buildItem(VersionItems.YELLOW_WOOL, SelectLanguage.settingGui_Config_Sound_GiftSound_DisplayName,
                chatLore(SelectLanguage.settingGui_Config_Sound_GiftSound_Lore, SelectConfig.soundGiftInput), inventory, 32);

        // Player Not Found
        buildBoolean(SelectConfig.soundPlayerNotFound, SelectLanguage.settingGui_Config_Sound_PlayerNotFoundEnable_DisplayName, SelectLanguage.settingGui_Config_Sound_PlayerNotFoundEnable_Lore, inventory, 24);
        buildItem(VersionItems.YELLOW_WOOL, SelectLanguage.settingGui_Config_Sound_PlayerNotFoundSound_DisplayName,
                chatLore(SelectLanguage.settingGui_Config_Sound_PlayerNotFoundSound_Lore, SelectConfig.soundPlayerNotFoundInput), inventory, 33);

        // SettingsGUI
        buildBoolean(SelectConfig.soundSettingsGUI, SelectLanguage.settingGui_Config_Sound_SettingsGUIEnable_DisplayName, SelectLanguage.settingGui_Config_Sound_SettingsGUIEnable_Lore, inventory, 25);
        buildItem(VersionItems.YELLOW_WOOL, SelectLanguage.settingGui_Config_Sound_SettingsGUISound_DisplayName,
                chatLore(SelectLanguage.settingGui_Config_Sound_SettingsGUISound_Lore, SelectConfig.soundSettingsGUIInput), inventory, 34);

        GUIBuilder.settingsBack(inventory, 44);

        player.openInventory(inventory);
    }
    public static void openConfigTitle(Player player) {
        int lines = 5;
        int id = 3;
        SettingsListener.logGUI(player, id);
        SettingsListener.sound(player);

        String inventoryName = SettingsListener.inventoryNameConfigTitle;
        Inventory inventory = Bukkit.createInventory(null, 9 * lines, inventoryName);

        if (GUIBuilder.legacy()) {
            GUIBuilder.fillItem("15", lines, inventory);
        }
        else {
            GUIBuilder.fillItem("BLACK_STAINED_GLASS_PANE", lines, inventory);
        }

        // The master title toggle sits at top centre. The ten event toggles fill rows 2 and 3 but
        // skip the centre column, leaving slots 22 and 31 as filler.
        buildBoolean(SelectConfig.title, SelectLanguage.settingGui_Config_Title_Title_DisplayName, SelectLanguage.settingGui_Config_Title_Title_Lore, inventory, 4);

        // Reload
        buildBoolean(SelectConfig.titleReload, SelectLanguage.settingGui_Config_Title_Reload_DisplayName, SelectLanguage.settingGui_Config_Title_Reload_Lore, inventory, 19);

        // Buy
        buildBoolean(SelectConfig.titleBuy, SelectLanguage.settingGui_Config_Title_Buy_DisplayName, SelectLanguage.settingGui_Config_Title_Buy_Lore, inventory, 20);

        // No Money
        buildBoolean(SelectConfig.titleNoMoney, SelectLanguage.settingGui_Config_Title_NoMoney_DisplayName, SelectLanguage.settingGui_Config_Title_NoMoney_Lore, inventory, 21);

        // No Inventory Space
        buildBoolean(SelectConfig.titleNoInventorySpace, SelectLanguage.settingGui_Config_Title_NoInventorySpace_DisplayName, SelectLanguage.settingGui_Config_Title_NoInventorySpace_Lore, inventory, 23);

        // Give
        buildBoolean(SelectConfig.titleGive, SelectLanguage.settingGui_Config_Title_Give_DisplayName, SelectLanguage.settingGui_Config_Title_Give_Lore, inventory, 24);

        // Give Received
        buildBoolean(SelectConfig.titleGiveReceived, SelectLanguage.settingGui_Config_Title_GiveReceived_DisplayName, SelectLanguage.settingGui_Config_Title_GiveReceived_Lore, inventory, 25);

        // Gift
        buildBoolean(SelectConfig.titleGift, SelectLanguage.settingGui_Config_Title_Gift_DisplayName, SelectLanguage.settingGui_Config_Title_Gift_Lore, inventory, 29);

        // Gift Received
        buildBoolean(SelectConfig.titleGiftReceived, SelectLanguage.settingGui_Config_Title_GiftReceived_DisplayName, SelectLanguage.settingGui_Config_Title_GiftReceived_Lore, inventory, 30);

        // Player No Inventory Space
        buildBoolean(SelectConfig.titlePlayerNoInventorySpace, SelectLanguage.settingGui_Config_Title_PlayerNoInventorySpace_DisplayName, SelectLanguage.settingGui_Config_Title_PlayerNoInventorySpace_Lore, inventory, 32);

        // Player Not Found
        buildBoolean(SelectConfig.titlePlayerNotFound, SelectLanguage.settingGui_Config_Title_PlayerNotFound_DisplayName, SelectLanguage.settingGui_Config_Title_PlayerNotFound_Lore, inventory, 33);


        GUIBuilder.settingsBack(inventory, 44);
        player.openInventory(inventory);
    }

    public static void openShop(Player player) {
        int lines = 5;
        int id = 4;
        SettingsListener.logGUI(player, id);
        SettingsListener.sound(player);

        String inventoryName = SettingsListener.inventoryNameShop;
        Inventory inventory = Bukkit.createInventory(null, 9 * lines, inventoryName);

        if (GUIBuilder.legacy()) {
            GUIBuilder.fillItem("15", lines, inventory);
        }
        else {
            GUIBuilder.fillItem("BLACK_STAINED_GLASS_PANE", lines, inventory);
        }

        // Slot 22 is the centre of a 45-slot screen; its lore is hard-coded rather than taken from
        // SelectLanguage.
        buildItem(new ItemStack(Material.BARRIER), "§4Coming Soon", Arrays.asList("§8-------------", "§4Coming Soon", "§eClick to return"), inventory, 22);

        player.openInventory(inventory);
    }

    public static void openWBSelect(Player player) {
        // Elapsed milliseconds from here are reported in the debug line after the inventory opens.
        Long startTime = System.currentTimeMillis();
        SettingsListener.sound(player);

        // Opening the picker drops any previously chosen box key.
        if (EditBag.containsKey(player)) {
            EditBag.remove(player);
        }

        String inventoryName = SettingsListener.inventoryNameWBEdit;
        Inventory inventory = Bukkit.createInventory(null, 9 * 6, inventoryName);

        // The back button is set before the loop so that addItem, which fills the first free slots
        // in order, passes over slot 53. Boxes appear from slot 0 in the order of
        // allLuckyBoxesObj; the leftovers map that addItem returns is not used.
        GUIBuilder.settingsBack(inventory, 53);

        for (LuckyBoxes wb : SelectLuckyBoxes.allLuckyBoxesObj) {

            final ItemStack item;
            // A use-item box whose material is not a Material constant (empty after switching a
            // chest box to UseItem) is shown as a chest.
            if (wb.type.equalsIgnoreCase("useitem") && Material.getMaterial(wb.useItemMaterial) != null) {
                item = new ItemStack(Material.valueOf(wb.useItemMaterial));
            }
            else {
                item = new ItemStack(Material.CHEST);
            }

            final ItemMeta itemMeta = item.getItemMeta();
            // Each icon is named after the box's name and gets no lore.
            itemMeta.setDisplayName(wb.name);
            item.setItemMeta(itemMeta);
            item.setAmount(1);
            inventory.addItem(item);
        }
        player.openInventory(inventory);
        // Logs the player's name and elapsed time at debug level 1; the GUI name in the text is
        // SelectShop.guiName after prefix replacement.
        send.debug(Main.plugin, "§6" + player.getName() + " §5Open §6" + Replace.replace(prefix, SelectShop.guiName) + " §5 §7- §e" + (System.currentTimeMillis() - startTime) + "ms", 1);
    }

    public static void openWBEdit(Player player) {
        int lines = 5;
        int id = 5;
        SettingsListener.logGUI(player, id);
        SettingsListener.sound(player);

        String inventoryName = SettingsListener.inventoryNameLuckyBox;
        Inventory inventory = Bukkit.createInventory(null, 9 * lines, inventoryName);

        if (GUIBuilder.legacy()) {
            GUIBuilder.fillItem("15", lines, inventory);
        }
        else {
            GUIBuilder.fillItem("BLACK_STAINED_GLASS_PANE", lines, inventory);
        }

        // This is null when EditBag has no key for the player or the key is missing from
        // luckyBoxHashMap, and the first wb access below would then throw a NullPointerException.
        final LuckyBoxes wb = SelectLuckyBoxes.luckyBoxHashMap.get(EditBag.get(player));

        // The box settings take the whole top row, slots 0 to 8. The add-item and edit-item
        // buttons sit at 21 and 23, either side of the centre of row 2.
        buildItem(VersionItems.ORANGE_WOOL, SelectLanguage.settingGui_EditLuckyBox_Type_DisplayName, buildTypeLore(SelectLanguage.settingGui_EditLuckyBox_Type_Lore, wb.type), inventory, 0);
        buildBoolean(wb.chestDropByBreak, SelectLanguage.settingGui_EditLuckyBox_ChestDropByBreak_DisplayName,
                SelectLanguage.settingGui_EditLuckyBox_ChestDropByBreak_Lore, inventory, 1);
        buildBoolean(wb.chestRemoveInCreativemode, SelectLanguage.settingGui_EditLuckyBox_ChestRemoveInCreativemode_DisplayName,
                SelectLanguage.settingGui_EditLuckyBox_ChestRemoveInCreativemode_Lore, inventory, 2);
        buildBoolean(wb.useItemRemoveByUse, SelectLanguage.settingGui_EditLuckyBox_UseItemRemoveByUse_DisplayName,
                SelectLanguage.settingGui_EditLuckyBox_UseItemRemoveByUse_Lore, inventory, 3);
        buildItem(VersionItems.ORANGE_WOOL, SelectLanguage.settingGui_EditLuckyBox_UseItemMaterial_DisplayName,
                chatLore(SelectLanguage.settingGui_EditLuckyBox_UseItemMaterial_Lore, wb.useItemMaterial), inventory, 4);
        buildBoolean(wb.useItemBase64, SelectLanguage.settingGui_EditLuckyBox_UseItemBase64Enable_DisplayName,
                SelectLanguage.settingGui_EditLuckyBox_UseItemBase64Enable_Lore, inventory, 5);
        buildItem(VersionItems.ORANGE_WOOL, SelectLanguage.settingGui_EditLuckyBox_UseItemBase64Value_DisplayName,
                SelectLanguage.settingGui_EditLuckyBox_UseItemBase64Value_Lore, inventory, 6);

        // The box name goes through Replace.replace with Main.prefix before being placed in the
        // lore, like the other displayed text.
        buildItem(VersionItems.ORANGE_WOOL, SelectLanguage.settingGui_EditLuckyBox_LuckyBoxDisplayName_DisplayName,
                chatLore(SelectLanguage.settingGui_EditLuckyBox_LuckyBoxDisplayName_Lore, Replace.replace(Main.prefix,wb.luckyBoxName)), inventory, 7);
        // toString() throws if luckyBoxItemAmount is null.
        buildItem(VersionItems.ORANGE_WOOL, SelectLanguage.settingGui_EditLuckyBox_LuckyBoxItemAmount_DisplayName,
                chatLore(SelectLanguage.settingGui_EditLuckyBox_LuckyBoxItemAmount_Lore, wb.luckyBoxItemAmount.toString()), inventory, 8);

        buildItem(VersionItems.GREEN_WOOL, SelectLanguage.settingEditLuckyBoxAddItemDisplayName,
                SelectLanguage.settingGuiEditLuckyBoxAddItemLore, inventory, 21);
        buildItem(VersionItems.ORANGE_WOOL, SelectLanguage.settingGuiEditLuckyBoxEditItemDisplayName,
                SelectLanguage.settingGuiEditLuckyBoxEditItemLore, inventory, 23);

        GUIBuilder.settingsBack(inventory, 44);
        player.openInventory(inventory);
    }

    public static void openWBAddProbability(Player player) {
        Long startTime = System.currentTimeMillis();

        String inventoryName = SettingsListener.inventoryNameLuckyBoxAddProbability;
        // Three rows give slots 0 to 26: the value is on the paper at 12, confirm is at 14 and
        // back is at 26.
        Inventory inventory = Bukkit.createInventory(null, 9 * 3, inventoryName);

        SettingsListener.sound(player);

        if (GUIBuilder.legacy()) {
            GUIBuilder.fillItem("15", 3, inventory);
        }
        else {
            GUIBuilder.fillItem("BLACK_STAINED_GLASS_PANE", 3, inventory);
        }

        // Defaults a new item's probability to 1 on first open. The value is kept in Probability
        // until the item is saved or openMain or openWBEditItemSelect removes it.
        if (!Probability.containsKey(player)) {
            Probability.put(player, 1);
        }
        GUIBuilder.settingsBack(inventory, 26);

        // The button's name is the pending value in green; right after seeding it reads "§a1".
        GUIBuilder.settingsBuildItem(new ItemStack(Material.PAPER), "§a" + Probability.get(player), SelectLanguage.settingGui_EditLuckyBox_Probability_Lore, inventory, 12, null, null, null, null);

        GUIBuilder.settingsBuildItem(VersionItems.GREEN_WOOL, SelectLanguage.settingGuiGlobalConfirmDisplayName, Arrays.asList(), inventory, 14, null, null, null, null);

        player.openInventory(inventory);
        send.debug(Main.plugin, "§6" + player.getName() + " §5Open §6" + Replace.replace(prefix, SelectShop.guiName) + " §5 §7- §e" + (System.currentTimeMillis() - startTime) + "ms", 1);
    }


    public static void openWBAddItem(Player player) {
        Long startTime = System.currentTimeMillis();
        final String inventoryName = SettingsListener.inventoryNameLuckyBoxAddItem;
        Inventory inventory = Bukkit.createInventory(null, 9 * 3, inventoryName);

        SettingsListener.sound(player);

        if (GUIBuilder.legacy()) {
            GUIBuilder.fillItem("15", 3, inventory);
        }
        else {
            GUIBuilder.fillItem("BLACK_STAINED_GLASS_PANE", 3, inventory);
        }

        GUIBuilder.settingsBack(inventory, 26);

        // Setting AIR after the fill leaves slot 12 empty on this screen, beside the confirm
        // button at 14.
        ItemStack item = new ItemStack(Material.AIR);
        inventory.setItem(12, item);

        GUIBuilder.settingsBuildItem(VersionItems.GREEN_WOOL, SelectLanguage.settingGuiGlobalConfirmDisplayName, Arrays.asList(), inventory, 14, null, null, null, null);

        player.openInventory(inventory);
        send.debug(Main.plugin, "§6" + player.getName() + " §5Open §6" + Replace.replace(prefix, SelectShop.guiName) + " §5 §7- §e" + (System.currentTimeMillis() - startTime) + "ms", 1);
    }

    public static void openWBAddItemDebugGUI(Player player) {
        Long startTime = System.currentTimeMillis();

        String inventoryName = SettingsListener.inventoryNameLuckyBoxAddItemDebug;
        // A plain six-row inventory with no filler, no back button and no logGUI call.
        Inventory inventory = Bukkit.createInventory(null, 9 * 6, inventoryName);

        SettingsListener.sound(player);

        player.openInventory(inventory);
        send.debug(Main.plugin,"§6" + player.getName() + " §5Open §6" + Replace.replace(prefix, SelectShop.guiName) + " §5 §7- §e" + (System.currentTimeMillis() - startTime) + "ms", 1);
    }

    public static void openWBEditItemSelect(Player player) {
        Long startTime = System.currentTimeMillis();

        // Entering the list discards any pending probability and chosen item. The page entry is
        // kept, so coming back lands on the same page.
        if (Probability.containsKey(player)) {
            Probability.remove(player);
        }

        if (editItem.containsKey(player)) {
            editItem.remove(player);
        }

        if (!playerPageOpen.containsKey(player)) {
            playerPageOpen.put(player, 1);
        }

        // This rounds up the count divided by 45 by adding 0.99 before truncating. 46 items give
        // 1.02 + 0.99 = 2.01, so 2 pages; 45 items give 1.99, so 1 page; 0 items give 0.99, so 0
        // pages.
        final int pageAmount = (int) (((double) SelectLuckyBoxes.luckyBoxHashMap.get(EditBag.get(player)).item.size() / 45) + 0.99);

        // "[site]" in the title becomes "page/total", for example "2/3" on page 2 of three.
        String inventoryName = SettingsListener.inventoryNameLuckyBoxEditItemSelect.replace("[site]", playerPageOpen.get(player) + "/" + pageAmount);

        Inventory inventory = Bukkit.createInventory(null, 9 * 6, inventoryName);

        SettingsListener.sound(player);

        // fillItemPage runs first so that the navigation buttons and the items placed below
        // overwrite it.
        GUIBuilder.fillItemPage(inventory);

        // Next is shown only when the open page is not the last one. The pageAmount != 0 test
        // keeps it hidden when the box has no items. Both comparisons unbox the stored Integer.
        if (playerPageOpen.get(player) != pageAmount && pageAmount != 0) {
            GUIBuilder.settingsNext(inventory, 50);
        }
        // Previous shows on every page except page 1.
        if (playerPageOpen.get(player) != 1) {
            GUIBuilder.settingsPrevious(inventory, 48);
        }
        GUIBuilder.settingsBack(inventory, 53);

        // Slot i on page p shows list index (p - 1) * 45 + i, so page 2, slot 3 shows index 48.
        // Indexes past size - 1, and entries whose itemStack is null, leave the slot as filled.
        for (int i = 0; i < 45; i++) {
            if (i + (playerPageOpen.get(player) * 45) - 45 <= SelectLuckyBoxes.luckyBoxHashMap.get(EditBag.get(player)).item.size() - 1
                    && SelectLuckyBoxes.luckyBoxHashMap.get(EditBag.get(player)).item.get(i + (playerPageOpen.get(player) * 45) - 45).itemStack != null) {
                // The stored stack is copied with the ItemStack copy constructor, so the lore
                // changes below apply only to the displayed copy.
                ItemStack itemStack = new ItemStack(SelectLuckyBoxes.luckyBoxHashMap.get(EditBag.get(player)).item.get(i + (playerPageOpen.get(player) * 45) - 45).itemStack);
                ItemMeta itemMeta = null;
                ArrayList<String> output = null;
                // AIR has no ItemMeta in Bukkit, so AIR entries are skipped and their slot stays
                // as filled by fillItemPage.
                if (itemStack != null && itemStack.getType() != Material.AIR) {
                    itemMeta = itemStack.getItemMeta();
                    output = new ArrayList<String>();
                    // Old probability lines are dropped before the current one is appended, so the
                    // shown lore holds a single probability line with the stored value.
                    if (itemMeta.hasLore() && itemMeta.getLore() != null) {
                        for (String line : itemMeta.getLore()) {
                            if (!line.contains("§7- §5Probability: §6")) {
                                output.add(line);
                            }
                        }
                    }
                    output.add("§7- §5Probability: §6" + SelectLuckyBoxes.luckyBoxHashMap.get(EditBag.get(player)).item.get(i + (playerPageOpen.get(player) * 45) - 45).probability);
                    itemMeta.setLore(output);
                    itemStack.setItemMeta(itemMeta);
                    inventory.setItem(i, itemStack);
                }
            }
        }
        player.openInventory(inventory);
        send.debug(Main.plugin, "§6" + player.getName() + " §5Open §6" + Replace.replace(prefix, SelectShop.guiName) + " §5 §7- §e" + (System.currentTimeMillis() - startTime) + "ms", 1);
    }

    public static void openWBEditProbability(Player player) {
        Long startTime = System.currentTimeMillis();

        String inventoryName = SettingsListener.inventoryNameLuckyBoxEditProbability;
        Inventory inventory = Bukkit.createInventory(null, 9 * 3, inventoryName);

        SettingsListener.sound(player);

        if (GUIBuilder.legacy()) {
            GUIBuilder.fillItem("15", 3, inventory);
        }
        else {
            GUIBuilder.fillItem("BLACK_STAINED_GLASS_PANE", 3, inventory);
        }

        if (!Probability.containsKey(player)) {
            // On first open the pending value starts from the chosen item's stored probability;
            // later reopens show whatever is pending in Probability.
            Probability.put(player, editItem.get(player).probability);
        }
        GUIBuilder.settingsBack(inventory, 26);

        GUIBuilder.settingsBuildItem(new ItemStack(Material.PAPER), "§a" + Probability.get(player), SelectLanguage.settingGui_EditLuckyBox_Probability_Lore, inventory, 12, null, null, null, null);

        GUIBuilder.settingsBuildItem(VersionItems.GREEN_WOOL, SelectLanguage.settingGuiGlobalConfirmDisplayName, Arrays.asList(), inventory, 14, null, null, null, null);

        player.openInventory(inventory);
        send.debug(Main.plugin, "§6" + player.getName() + " §5Open §6" + Replace.replace(prefix, SelectShop.guiName) + " §5 §7- §e" + (System.currentTimeMillis() - startTime) + "ms", 1);
    }

    public static void openWBEditItemDelete(Player player) {
        Long startTime = System.currentTimeMillis();

        String inventoryName = SettingsListener.inventoryNameLuckyBoxEditItemDelete;
        Inventory inventory = Bukkit.createInventory(null, 9 * 3, inventoryName);

        SettingsListener.sound(player);

        if (GUIBuilder.legacy()) {
            GUIBuilder.fillItem("15", 3, inventory);
        }
        else {
            GUIBuilder.fillItem("BLACK_STAINED_GLASS_PANE", 3, inventory);
        }

        // This seeds Probability with 1 when absent, as openWBAddProbability does; this screen
        // itself does not read the value.
        if (!Probability.containsKey(player)) {
            Probability.put(player, 1);
        }
        GUIBuilder.settingsBack(inventory, 26);

        // Red panes on slots 0 to 2, 9, 11 and 18 to 20 form a ring around slot 10, where the item
        // is shown.
        final ItemStack redGlass = new ItemStack(VersionItems.RED_STAINED_GLASS_PANE);
        for (int i = 0; i < 3; i++) {
            inventory.setItem(i, redGlass);
        }
        inventory.setItem(9, redGlass);
        inventory.setItem(11, redGlass);
        for (int i = 18; i < 21; i++) {
            inventory.setItem(i, redGlass);
        }

        // This is a copy of the chosen item with its lore rebuilt as in openWBEditItemSelect: old
        // probability lines are removed and the stored probability is appended.
        final ItemStack itemStack = new ItemStack(editItem.get(player).itemStack);
        final ItemMeta itemMeta = itemStack.getItemMeta();
        final ArrayList<String> output = new ArrayList<String>();
        if (itemStack.getItemMeta().getLore() != null) {
            for (String line : itemStack.getItemMeta().getLore()) {
                if (!line.contains("§7- §5Probability: §6")) {
                    output.add(line);
                }
            }
        }
        output.add("§7- §5Probability: §6" + editItem.get(player).probability);
        itemMeta.setLore(output);
        itemStack.setItemMeta(itemMeta);
        inventory.setItem(10, itemStack);

        // Cancel goes at 13 and confirm at 15, both to the right of the framed item.
        GUIBuilder.settingsBuildItem(VersionItems.RED_WOOL, SelectLanguage.settingGuiGlobalCancelDisplayName, Arrays.asList(), inventory, 13, null, null, null, null);

        GUIBuilder.settingsBuildItem(VersionItems.GREEN_WOOL, SelectLanguage.settingGuiGlobalConfirmDisplayName, Arrays.asList(), inventory, 15, null, null, null, null);

        player.openInventory(inventory);
        send.debug(Main.plugin, "§6" + player.getName() + " §5Open §6" + Replace.replace(prefix, SelectShop.guiName) + " §5 §7- §e" + (System.currentTimeMillis() - startTime) + "ms", 1);
    }
    /*	================================================== GUI ==================================================	*/
    public static void openConfigLog(Player player) {
        // Two rows give 18 slots: the toggle sits at 4, top centre, and the back button at 17.
        int lines = 2;
        int id = 6;
        SettingsListener.logGUI(player, id);
        SettingsListener.sound(player);

        String inventoryName = SettingsListener.inventoryNameConfigSound;
        Inventory inventory = Bukkit.createInventory(null, 9 * lines, inventoryName);

        if (GUIBuilder.legacy()) {
            GUIBuilder.fillItem("15", lines, inventory);
        }
        else {
            GUIBuilder.fillItem("BLACK_STAINED_GLASS_PANE", lines, inventory);
        }

        // The button's colour and its "[value]"/"[setTo]" text come from SelectConfig.logEnable.
        buildBoolean(SelectConfig.logEnable, SelectLanguage.settingGui_Config_Sound_Enable_DisplayName, SelectLanguage.settingGui_Config_Sound_Enable_Lore, inventory, 4);

        GUIBuilder.settingsBack(inventory, 17);

        player.openInventory(inventory);
    }



    /*	================================================== Lib ==================================================	*/

    private static void buildItem(ItemStack item, String displayName, List lore, Inventory inventory, int slot) {
        // The passed stack itself is modified and then placed. buildBoolean passes a fresh copy,
        // while several callers pass VersionItems stacks directly.
        final ItemMeta itemMeta = item.getItemMeta();
        itemMeta.setDisplayName(displayName);
        itemMeta.setLore(lore);
        item.setItemMeta(itemMeta);
        item.setAmount(1);
        inventory.setItem(slot, item);
    }

    /**
     * This builds a skull from a copy of Main.Head, so the shared stack keeps its meta.
     */
    private static void buildItem(String base64Value, String displayName, Inventory inventory, int slot) {
        // Copies Main.Head, the shared stack, so the meta changes below stay on this copy.
        final ItemStack item = new ItemStack(Main.Head);
        SkullMeta itemMeta = (SkullMeta) item.getItemMeta();
        // A profile with a random UUID and empty name carries the texture only, as a "textures"
        // property holding the base64 value.
        GameProfile profile = new GameProfile(UUID.randomUUID(), "");
        profile.getProperties().put("textures", new Property("textures", base64Value));
        Field profileField = null;
        try {
            // getDeclaredField looks only at the runtime meta class's own fields, not inherited
            // ones, and setAccessible lets the private field be written.
            profileField = itemMeta.getClass().getDeclaredField("profile");
            profileField.setAccessible(true);
            profileField.set(itemMeta, profile);
        }
        catch (IllegalArgumentException | IllegalAccessException | NoSuchFieldException | SecurityException e) {
            // On any reflection failure the trace is printed and the skull is still named and
            // placed, with whatever texture the copied stack already had.
            e.printStackTrace();
        }

        itemMeta.setDisplayName(displayName);
        item.setItemMeta(itemMeta);
        item.setAmount(1);
        inventory.setItem(slot, item);
    }

    private static void buildBoolean(Boolean enabled, String displayName, List lore, Inventory inventory, int slot) {
        final ItemStack itemStack;
        // The Boolean is unboxed here, so a null flag throws a NullPointerException.
        if (enabled) {
            itemStack = new ItemStack(VersionItems.GREEN_WOOL);
        }
        else {
            itemStack = new ItemStack(VersionItems.RED_WOOL);
        }

        buildItem(itemStack, displayName, buildBooleanLore(lore, enabled), inventory, slot);
    }

    private static List buildBooleanLore(List<String> list, Boolean enabled) {
        final List<String> output = new ArrayList<String>();
        String value;
        String setTo;
        // "[value]" shows the current state and "[setTo]" the opposite one. With enabled true,
        // "Now [value], click for [setTo]" becomes "Now §2true, click for §4false".
        if (enabled) {
            value = "§2true";
            setTo = "§4false";
        }
        else {
            setTo = "§2true";
            value = "§4false";
        }

        for (String msg : list) {
            output.add(msg.replace("[setTo]", setTo).replace("[value]", value));
        }
        return output;
    }

    /**
     * Replaces "[value]" in each line with the current type and "[setTo]"
     * with the other type, then applies the prefix replacement.
     */
    private static List buildTypeLore(List<String> list, String type) {
        final List<String> output = new ArrayList<String>();
        for (String msg : list) {
            // Only "chest", in any letter case, offers UseItem; every other type string offers
            // Chest. "[value]" keeps the type's original spelling, in green.
            if (type.equalsIgnoreCase("chest")) {
                output.add(Replace.replace(Main.prefix, msg.replace("[setTo]", "§4UseItem").replace("[value]", "§2" + type)));
            }
            else {
                output.add(Replace.replace(Main.prefix, msg.replace("[setTo]", "§4Chest").replace("[value]", "§2" + type)));
            }
        }
        return output;
    }

    /**
     * Replaces "[value]" in each line with the given value.
     */
    private static List chatLore(List<String> list, String replaceValue) {
        final List<String> output = new ArrayList<String>();
        for (String msg : list) {
            // For example, with replaceValue "EUR", "Currency: [value]" becomes "Currency: EUR".
            // Lines without the placeholder pass through unchanged, and String.replace throws if
            // replaceValue is null.
            output.add(msg.replace("[value]", replaceValue));
        }
        return output;
    }
}
