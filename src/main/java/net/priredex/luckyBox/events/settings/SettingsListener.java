/*
 * Runs the lucky box admin settings screens, reacting to inventory clicks, inventory closes,
 * commands and chat. onInventoryClick compares the open view's title with titles built by
 * setGUIName and passes the event to one handler per screen. Each handler cancels the click,
 * checks luckybox.admin, ignores the lower inventory, then acts by slot. A setting is changed in
 * one of two ways. A toggle saves the flipped YAML value at once. A chat edit (setEditChat) stores
 * file, key and load code, and onChat writes the typed text later. After a write, load refreshes
 * the in-memory settings and openLastGUI redraws the screen recorded by logGUI.
 */
package net.priredex.luckyBox.events.settings;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

import net.md_5.bungee.api.chat.ClickEvent;
import net.priredex.lib.Spigot.Lib.messages.TextBuilder;
import net.priredex.lib.Spigot.Lib.messages.send;
import net.priredex.lib.Spigot.Lib.replace.Replace;
import net.priredex.luckyBox.Util;
import net.priredex.luckyBox.cmdManagement.Commands;
import net.priredex.luckyBox.config.boxes.SelectLuckyBoxes;
import net.priredex.luckyBox.config.config.SelectConfig;
import net.priredex.luckyBox.config.languages.SelectLanguage;
import net.priredex.luckyBox.config.shop.SelectShop;
import net.priredex.luckyBox.gui.settingsGUI.SettingsGUI;
import net.priredex.luckyBox.objects.luckyBoxes.LuckyBoxItem;
import net.priredex.luckyBox.objects.luckyBoxes.LuckyBoxes;
import net.priredex.luckyBox.system.Main;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scheduler.BukkitRunnable;

/**
 * Bukkit listener for the settings screens. Event methods are instance methods; the screen
 * handlers and helpers are static and share the static per-player maps here and in SettingsGUI
 * (EditBag, Probability, editItem, playerPageOpen).
 */
@SuppressWarnings("ALL")
public class SettingsListener implements Listener {
    /**
     * Per-player GUI state. CurrentGUI holds the code of the last GUI for openLastGUI (0 to 6).
     */
    public static HashMap<Player, Integer> CurrentGUI = new HashMap<>();
    /**
     * A pending chat edit is spread over EditChat, EditChatFile and EditChatPath. EditChat holds
     * the load code, EditChatFile a path under Main.getPath(), EditChatPath a YAML key, and all
     * three are removed together in onChat, which runs off the main thread.
     */
    public static ConcurrentHashMap<Player, Integer> EditChat = new ConcurrentHashMap<>();
    public static ConcurrentHashMap<Player, String> EditChatFile = new ConcurrentHashMap<>();
    public static ConcurrentHashMap<Player, String> EditChatPath = new ConcurrentHashMap<>();
    /**
     * Titles of the settings inventories, filled by setGUIName. A click is routed by comparing the
     * clicked view's title against these strings, so the screen builder must use the same values.
     */
    public static String inventoryNameMain;
    public static String inventoryNameConfig;
    public static String inventoryNameConfigSound;
    public static String inventoryNameConfigTitle;
    public static String inventoryNameShop;
    public static String inventoryNameLuckyBox;
    public static String inventoryNameWBEdit;
    public static String inventoryNameLuckyBoxAddProbability;
    public static String inventoryNameLuckyBoxAddItem;
    /**
     * Unlike the other titles, this one is fixed text and does not follow the language file.
     */
    public static String inventoryNameLuckyBoxAddItemDebug;
    /**
     * This title is matched with contains after "[site]" is removed, so a page value put in its
     * place still matches.
     */
    public static String inventoryNameLuckyBoxEditItemSelect;
    public static String inventoryNameLuckyBoxEditProbability;
    public static String inventoryNameLuckyBoxEditItemDelete;

    /**
     * Builds every title from Util.SaveCode plus a language string. It must run before the first
     * click, since onInventoryClick calls replace on one of these fields, and again after a
     * language change, which load(3) does.
     */
    public static void setGUIName() {
        inventoryNameMain = Util.SaveCode + SelectLanguage.settingGuiMainDisplayName;
        inventoryNameConfig = Util.SaveCode + SelectLanguage.settingGui_Config_DisplayName;
        // The sound and title screens share the config display name and differ only by the suffix,
        // which keeps the three titles distinct.
        inventoryNameConfigSound = Util.SaveCode + SelectLanguage.settingGui_Config_DisplayName + " §6Sound";
        inventoryNameConfigTitle = Util.SaveCode + SelectLanguage.settingGui_Config_DisplayName + " §6Title";
        inventoryNameShop = Util.SaveCode + SelectLanguage.settingGuiShopDisplayName;
        inventoryNameWBEdit = Util.SaveCode + SelectLanguage.settingGui_EditLuckyBoxSelectWB_DisplayName;
        inventoryNameLuckyBox = Util.SaveCode + SelectLanguage.settingGuiEditLuckyBoxDisplayName;
        inventoryNameLuckyBoxAddProbability = Util.SaveCode + SelectLanguage.settingGui_EditLuckyBoxAddProbability_DisplayName;
        inventoryNameLuckyBoxAddItem = Util.SaveCode + SelectLanguage.settingGui_EditLuckyBoxAddItem_DisplayName;
        inventoryNameLuckyBoxAddItemDebug = Util.SaveCode + "§4DebugGUI §6Add Items";
        inventoryNameLuckyBoxEditItemSelect = Util.SaveCode + SelectLanguage.settingGui_EditLuckyBoxEditItemSelect_DisplayName;
        inventoryNameLuckyBoxEditProbability = Util.SaveCode + SelectLanguage.settingGui_EditLuckyBoxEditProbability_DisplayName;
        inventoryNameLuckyBoxEditItemDelete = Util.SaveCode + SelectLanguage.settingGui_EditLuckyBoxEditItemDelete_DisplayName;
    }

    /**
     * While a chat edit is pending, every command from that player is refused. HIGHEST priority
     * makes this cancel come after listeners of lower priority.
     */
    @EventHandler(priority = EventPriority.HIGHEST)
    public void onCommand(PlayerCommandPreprocessEvent e) {
        Player player = e.getPlayer();
        if (EditChat.containsKey(player) || EditChat.containsValue(player)) {
            send.player(player, SelectLanguage.SettingsGUIchatExecuteCommandWhileEditing);
            e.setCancelled(true);
        }
    }

    @EventHandler
    public void onInventoryClick(InventoryClickEvent e) {
        // The title comes from the view the clicker has open, not from e.getInventory(), so clicks
        // in the player's own half of the view are still routed by the screen's title.
        String title = e.getWhoClicked().getOpenInventory().getTitle();
        // Clicks on an empty slot never reach any screen handler.
        if (e.getInventory() == null || e.getCurrentItem() == null) return;
        if (title.equals(inventoryNameMain)) {
            main(e);
        }
        if (title.equals(inventoryNameConfig)) {
            config(e);
        }
        if (title.equals(inventoryNameConfigSound)) {
            configSound(e);
        }
        if (title.equals(inventoryNameConfigTitle)) {
            configTitle(e);
        }
        if (title.equals(inventoryNameShop)) {
            shop(e);
        }
        if (title.equals(inventoryNameWBEdit)) {
            wbSelect(e);
        }
        if (title.equals(inventoryNameLuckyBox)) {
            editLuckyBox(e);
        }
        if (title.equals(inventoryNameLuckyBoxAddProbability)) {
            editLuckyBoxAddProbability(e);
        }
        if (title.equals(inventoryNameLuckyBoxAddItem)) {
            editLuckyBoxAddItem(e);
        }
        // contains is used here because this screen's title changes from page to page.
        if (title.contains(inventoryNameLuckyBoxEditItemSelect.replace("[site]", ""))) {
            editLuckyBoxEditItemSelect(e);
        }
        if (title.equals(inventoryNameLuckyBoxEditProbability)) {
            editLuckyBoxEditProbability(e);
        }
        if (title.equals(inventoryNameLuckyBoxEditItemDelete)) {
            editLuckyBoxEditItemDelete(e);
        }
    }

    @EventHandler
    public void onInventoryClose(InventoryCloseEvent e) {
        // Both close handlers run on every close; each checks the title itself and does nothing
        // for other screens.
        editLuckyBoxAddItemClose(e);
        editLuckyBoxAddItemDebug(e);
    }
    //Inventory
    private static void main(InventoryClickEvent e) {
        Player player = (Player) e.getWhoClicked();
        // The click is cancelled before the permission check, so someone without luckybox.admin
        // still cannot move items out of the screen.
        e.setCancelled(true);
        if (!player.hasPermission("luckybox.admin")) {
            player.closeInventory();
            return;
        }
        // Clicks in the player's own inventory below are not GUI buttons.
        if (e.getWhoClicked().getOpenInventory().getTopInventory() != e.getClickedInventory()) return;

        switch (e.getSlot()) {
            case 13:
                // With reload titles on, the screen closes while the title shows. Main is reopened
                // after 100 ticks, which is five seconds at the normal 20 ticks per second.
                if(SelectConfig.title && SelectConfig.titleReload) {
                    player.closeInventory();
                    // The reload runs with the console as sender, not the clicking player.
                    Commands.reload(Bukkit.getConsoleSender());
                    send.title(player, "§5Lucky§eBox", SelectLanguage.Title_Reload);
                    new BukkitRunnable() {
                        @Override
                        public void run() {
                            SettingsGUI.openMain(player);
                        }
                    }.runTaskLater(Main.plugin, 100);
                } else {
                    // Without titles, the reload happens at once and main is redrawn between the
                    // start and end messages.
                    send.player(player, SelectLanguage.ReloadStart);
                    Commands.reload(Bukkit.getConsoleSender());
                    SettingsGUI.openMain(player);
                    send.player(player, SelectLanguage.ReloadEnd);
                }
                break;
            case 30:
                SettingsGUI.openConfig(player);
                break;
            case 32:
                // The lucky box selection opens one tick later, after this click event is
                // finished.
                new BukkitRunnable() {
                    @Override
                    public void run() {
                        SettingsGUI.openWBSelect(player);
                    }
                }.runTaskLater(Main.plugin, 1);
                break;
        }
    }

    private static void config(InventoryClickEvent e) {
        Player player = (Player) e.getWhoClicked();
        e.setCancelled(true);

        if (!player.hasPermission("luckybox.admin")) {
            player.closeInventory();
            return;
        }
        if (e.getWhoClicked().getOpenInventory().getTopInventory() != e.getClickedInventory()) return;
        // Relative to Main.getPath(); toggle and setEditChat both resolve it there.
        String file = "config.yml";
        switch (e.getSlot()) {
            case 11:
                // The in-memory value is passed and toggle writes its negation. Example: with
                // updateCheckOnJoin true, the file gets false.
                toggle(file, "Plugin.UpdateCheckOnJoin", SelectConfig.updateCheckOnJoin, player, 0);
                break;
            case 12:
                toggle(file, "Plugin.Debug", SelectConfig.debug, player, 0);
                break;
            case 14:
                // Load code 3 makes onChat insist that languages/<text>.yml exists, and reloads
                // the language and the titles after the save.
                setEditChat(file, "Plugin.Language", SelectConfig.language, player, 3);
            break;
            case 15:
                setEditChat(file, "Plugin.Currency", SelectConfig.currency, player, 0);
                break;
            case 29:
                toggle(file, "Messages.Hover.Time.Enable", SelectConfig.hoverTime, player, 0);
                break;
            case 30:
                setEditChat(file, "Messages.Hover.Time.Format", SelectConfig.hoverTimeFormat, player, 0);
                break;
            case 32:
                SettingsGUI.openConfigSound(player);
                break;
            case 33:
                SettingsGUI.openConfigTitle(player);
                break;
            // Slot 44 is the back button to main.
            case 44:
                SettingsGUI.openMain(player);
                break;
        }
    }

    private static void configSound(InventoryClickEvent e) {
        Player player = (Player) e.getWhoClicked();
        e.setCancelled(true);

        if (!player.hasPermission("luckybox.admin")) {
            player.closeInventory();
            return;
        }
        if (e.getWhoClicked().getOpenInventory().getTopInventory() != e.getClickedInventory()) return;
        String file = "config.yml";
        //first row
        switch (e.getSlot()) {
            // The three switches test the same slot and their cases do not overlap, so at most one
            // of them acts on a click.
            case 4:
                toggle(file, "Sound.Enable", SelectConfig.sound, player, 0);
                break;
        }
        //second row
        switch (e.getSlot()) {
            // Each enable flag uses load code 0, which reloads config.yml so the change is live at
            // once.
            case 19:
                toggle(file, "Sound.Buy.Enable", SelectConfig.soundBuy, player, 0);
                break;
            case 20:
                toggle(file, "Sound.NoMoney.Enable", SelectConfig.soundNoMoney, player, 0);
                break;
            case 21:
                toggle(file, "Sound.NoInventorySpace.Enable", SelectConfig.soundNoInventorySpace, player, 0);
                break;
            case 22:
                toggle(file, "Sound.Give.Enable", SelectConfig.soundGive, player, 0);
                break;
            case 23:
                toggle(file, "Sound.Gift.Enable", SelectConfig.soundGift, player, 0);
                break;
            case 24:
                toggle(file, "Sound.PlayerNotFound.Enable", SelectConfig.soundPlayerNotFound, player, 0);
                break;
            case 25:
                toggle(file, "Sound.SettingsGUI.Enable", SelectConfig.soundSettingsGUI, player, 0);
                break;
        }
        //third row
        switch (e.getSlot()) {
            case 29:
                // Sound names are typed in chat and stored as plain strings; load 0 then reloads
                // the config and its sounds.
                setEditChat(file, "Sound.NoMoney.Sound", SelectConfig.soundNoMoneyInput, player, 0);
                break;
            case 30:
                setEditChat(file, "Sound.NoInventorySpace.Sound", SelectConfig.soundNoInventorySpaceInput, player, 0);
                break;
            case 31:
                setEditChat(file, "Sound.Give.Sound", SelectConfig.soundGiveInput, player, 0);
                break;
            case 28:
                setEditChat(file, "Sound.Buy.Sound", SelectConfig.soundBuyInput, player, 0);
                break;
            case 32:
                setEditChat(file, "Sound.Gift.Sound", SelectConfig.soundGiftInput, player, 0);
                break;
            case 33:
                setEditChat(file, "Sound.PlayerNotFound.Sound", SelectConfig.soundPlayerNotFoundInput, player, 0);
                break;
            case 34:
                setEditChat(file, "Sound.SettingsGUI.Sound", SelectConfig.soundSettingsGUIInput, player, 0);
                break;
            // Back goes to the config screen, not to main.
            case 44:
                SettingsGUI.openConfig(player);
                break;
        }
    }

    private static void configTitle(InventoryClickEvent e) {
        Player player = (Player) e.getWhoClicked();
        e.setCancelled(true);

        if (!player.hasPermission("luckybox.admin")) {
            player.closeInventory();
            return;
        }
        if (e.getWhoClicked().getOpenInventory().getTopInventory() != e.getClickedInventory()) return;
        String file = "config.yml";
        //first row
        switch (e.getSlot()) {
            case 4:
                // Same layout as the sound screen: the master switch is in slot 4, single titles
                // in rows two and three.
                toggle(file, "Title.Enable", SelectConfig.title, player, 0);
                break;
        }
        //second Row
        switch (e.getSlot()) {
            case 19:
                toggle(file, "Title.Reload.Enable", SelectConfig.titleReload, player, 0);
                break;
            case 20:
                toggle(file, "Title.Buy.Enable", SelectConfig.titleBuy, player, 0);
                break;
            case 21:
                toggle(file, "Title.NoMoney.Enable", SelectConfig.titleNoMoney, player, 0);
                break;
            case 23:
                toggle(file, "Title.NoInventorySpace.Enable", SelectConfig.titleNoInventorySpace, player, 0);
                break;
            case 24:
                toggle(file, "Title.Give.Enable", SelectConfig.titleGive, player, 0);
                break;
            case 25:
                toggle(file, "Title.GiveReceived.Enable", SelectConfig.titleGiveReceived, player, 0);
                break;
        }
        //third row
        switch (e.getSlot()) {
            case 29:
                toggle(file, "Title.Gift.Enable", SelectConfig.titleGift, player, 0);
                break;
            case 30:
                toggle(file, "Title.GiftReceived.Enable", SelectConfig.titleGiftReceived, player, 0);
                break;
            case 32:
                toggle(file, "Title.PlayerNoInventorySpace.Enable", SelectConfig.titlePlayerNoInventorySpace, player, 0);
                break;
            case 33:
                toggle(file, "Title.PlayerNotFound.Enable", SelectConfig.titlePlayerNotFound, player, 0);
                break;
            case 44:
                SettingsGUI.openConfig(player);
                break;
        }
    }

    private static void shop(InventoryClickEvent e) {
        Player player = (Player) e.getWhoClicked();
        e.setCancelled(true);

        if (!player.hasPermission("luckybox.admin")) {
            player.closeInventory();
            return;
        }
        if (e.getWhoClicked().getOpenInventory().getTopInventory() != e.getClickedInventory()) return;
        switch (e.getSlot()) {
            // Slots 22 and 44 both lead back to main.
            case 22:
                SettingsGUI.openMain(player);
                break;
            case 44:
                SettingsGUI.openMain(player);
                break;
        }
    }

    private static void wbSelect(InventoryClickEvent e) {
        Player player = (Player) e.getWhoClicked();
        ItemStack item = e.getCurrentItem();
        e.setCancelled(true);

        if (!player.hasPermission("luckybox.admin")) {
            player.closeInventory();
            return;
        }
        if (e.getWhoClicked().getOpenInventory().getTopInventory() != e.getClickedInventory()) return;

        // Any item whose type differs from Main.Head is taken to be a lucky box entry. Its display
        // name is stored in EditBag and must equal the box's key in luckyBoxHashMap and its file
        // name.
        if (item.getType() != Main.Head.getType()) {
            SettingsGUI.EditBag.put(player, item.getItemMeta().getDisplayName());
            new BukkitRunnable() {
                @Override
                public void run() {
                    SettingsGUI.openWBEdit(player);
                }
            }.runTaskLater(Main.plugin, 1);
            return;
        }

        // Among head items only slot 53 does anything, and only when its name is the back label.
        if (e.getSlot() == 53) {
            if (e.getCurrentItem().getItemMeta().getDisplayName().equals(SelectLanguage.settingGuiGlobalBackDisplayName)) {
                SettingsGUI.openMain(player);
                sound(player);
            }
            return;
        }
    }

    private static void editLuckyBox(InventoryClickEvent e) {
        Player player = (Player) e.getWhoClicked();
        e.setCancelled(true);
        if (!player.hasPermission("luckybox.admin")) {
            player.closeInventory();
            return;
        }
        if (e.getWhoClicked().getOpenInventory().getTopInventory() != e.getClickedInventory()) return;

        // Precondition: EditBag holds a box name present in luckyBoxHashMap, as set by wbSelect.
        // All wb fields below are read from this entry.
        LuckyBoxes wb = SelectLuckyBoxes.luckyBoxHashMap.get(SettingsGUI.EditBag.get(player));
        // For a box named gold the file is LuckyBoxes/gold.yml under Main.getPath(). Load code 2
        // then reloads the boxes.
        String file = "/LuckyBoxes/" + SettingsGUI.EditBag.get(player) + ".yml";
        switch (e.getSlot()) {
            case 0:
                // toggleWBType reads the current type from the loaded box, not from the file.
                toggleWBType(file, "Type", player, 2);
                break;

            case 2:
                toggle(file, "Chest.RemoveInCreativemode", wb.chestRemoveInCreativemode, player, 2);
                break;
            case 1:
                toggle(file, "Chest.DropByBreak", wb.chestDropByBreak, player, 2);
                break;

            case 5:
                toggle(file, "UseItem.Item.Base64.Enable", wb.useItemBase64, player, 2);
                break;
            case 4:
                setEditChat(file, "UseItem.Item.Material", wb.useItemMaterial, player, 2);
                break;
            case 3:
                toggle(file, "UseItem.RemoveByUse", wb.useItemRemoveByUse, player, 2);
                break;

            case 7:
                setEditChat(file, "LuckyBox.DisplayName", wb.luckyBoxName, player, 2);
                break;
            case 8:
                // The amount is offered as text; onChat turns it back into an integer for this
                // key.
                setEditChat(file, "LuckyBox.ItemAmount", wb.luckyBoxItemAmount.toString(), player, 2);
                break;

            // Slot 23 leads to choosing an existing item to edit; slot 21 starts adding a new one
            // with a probability.
            case 23:
                SettingsGUI.openWBEditItemSelect(player);
                break;
            case 21:
                SettingsGUI.openWBAddProbability(player);
                break;

            case 44:
                SettingsGUI.openWBSelect(player);
                break;
        }
    }

    private static void editLuckyBoxAddProbability(InventoryClickEvent e) {
        Player player = (Player) e.getWhoClicked();
        ItemStack item = e.getCurrentItem();
        e.setCancelled(true);
        if (!player.hasPermission("luckybox.admin")) {
            player.closeInventory();
            return;
        }
        if (e.getWhoClicked().getOpenInventory().getTopInventory() != e.getClickedInventory()) return;


        // Slot 26 is back, 12 steps the probability, 14 goes on to placing the item.
        switch (e.getSlot()) {
            case 26:
                SettingsGUI.openWBEdit(player);
                sound(player);
                break;

            case 12:
                if (e.getSlot() == 12) {
                    if (e.isLeftClick()) {
                        if (e.isShiftClick()) {
                            // The value is read from the clicked item's name with "§a" removed,
                            // not from the stored probability. A shift left-click lowers it by 10
                            // down to at least 1: 25 gives 15, 7 gives 1.
                            if (Integer.valueOf(item.getItemMeta().getDisplayName().replace("§a", "")) < 11) {
                                SettingsGUI.Probability.replace(player, 1);
                            } else {
                                SettingsGUI.Probability.replace(player, Integer.valueOf(item.getItemMeta().getDisplayName().replace("§a", "")) - 10);
                            }
                        } else {
                            // A plain left-click lowers it by 1. At 1 it returns at once, so there
                            // is no sound and no redraw.
                            if (Integer.valueOf(item.getItemMeta().getDisplayName().replace("§a", "")) == 1) return;
                            SettingsGUI.Probability.replace(player, Integer.valueOf(item.getItemMeta().getDisplayName().replace("§a", "")) - 1);
                        }
                    }
                    if (e.isRightClick()) {
                        if (e.isShiftClick()) {
                            // A shift right-click raises it by 10 up to at most 100: 85 gives 95,
                            // 95 gives 100. A plain right-click adds 1 and stops at 100.
                            if (Integer.valueOf(item.getItemMeta().getDisplayName().replace("§a", "")) > 90) {
                                SettingsGUI.Probability.replace(player, 100);
                            } else {
                                SettingsGUI.Probability.replace(player, Integer.valueOf(item.getItemMeta().getDisplayName().replace("§a", "")) + 10);
                            }
                        } else {
                            if (Integer.valueOf(item.getItemMeta().getDisplayName().replace("§a", "")) == 100) return;
                            SettingsGUI.Probability.replace(player, Integer.valueOf(item.getItemMeta().getDisplayName().replace("§a", "")) + 1);
                        }
                    }
                }
                // The screen is redrawn so the item in slot 12 shows the new value for the next
                // click.
                sound(player);
                SettingsGUI.openWBAddProbability(player);
                break;

            // Opening the item screen waits one tick so it happens after this click event.
            case 14:
                new BukkitRunnable() {
                    @Override
                    public void run() {
                        SettingsGUI.openWBAddItem(player);
                        sound(player);
                    }
                }.runTaskLater(Main.plugin, 1);
                break;
        }
    }

    private static void editLuckyBoxAddItem(InventoryClickEvent e) {
        Player player = (Player) e.getWhoClicked();
        if (!player.hasPermission("luckybox.admin")) {
            player.closeInventory();
            return;
        }
        // Slot 12 is where the admin places the item to add, so clicks there are not cancelled.
        // Clicks in the player's own inventory are also left uncancelled, so items can be picked
        // up for it.
        if (e.getWhoClicked().getOpenInventory().getTopInventory() == e.getClickedInventory() && e.getSlot() != 12) {
            e.setCancelled(true);

        }
        if (e.getWhoClicked().getOpenInventory().getTopInventory() != e.getClickedInventory()) return;
        switch (e.getSlot()) {
            case 26:
                if (e.getCurrentItem().getItemMeta().getDisplayName().equals(SelectLanguage.settingGuiGlobalBackDisplayName)) {
                    SettingsGUI.openWBAddProbability(player);
                    sound(player);
                }
                return;

            case 14:
                // Slot 14 confirms and writes the item in slot 12 into the box file.
                File config = new File(Main.getPath(), "/LuckyBoxes/" + SettingsGUI.EditBag.get(player) + ".yml");
                YamlConfiguration yamlConfiguration = YamlConfiguration.loadConfiguration(config);
                if (e.getInventory().getItem(12) != null) {
                    int i = 0;
                    ItemStack itemStack = e.getInventory().getItem(12);
                    String key;
                    // The key is the lower-case material name. If that is taken, the first free
                    // "-n" suffix is used, counting from 0. Example: with Items.diamond and
                    // Items.diamond-0 present, the new key is diamond-1.
                    if (yamlConfiguration.contains("Items." + itemStack.getType().toString().toLowerCase())) {
                        while (yamlConfiguration.contains("Items." + itemStack.getType().toString().toLowerCase() + "-" + i)) {
                            i++;
                        }
                        key = itemStack.getType().toString().toLowerCase() + "-" + i;
                    } else {
                        key = itemStack.getType().toString().toLowerCase();
                    }

                    // The chosen probability is stored as an int next to the whole ItemStack,
                    // which Bukkit's YAML serialises.
                    yamlConfiguration.set("Items." + key + ".Probability", SettingsGUI.Probability.get(player).intValue());
                    yamlConfiguration.set("Items." + key + ".Item", itemStack);

                    try {
                        // A failed save is only printed; the screen still closes and the boxes are
                        // reloaded.
                        yamlConfiguration.save(config);
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                    // Probability is cleared only when an item was saved. With an empty slot 12 it
                    // stays, so the add can be started again.
                    SettingsGUI.Probability.remove(player);
                } else {
                    send.player(player, SelectLanguage.settingGUIMessagesCancelNoItem);
                }
                // Closing fires onInventoryClose, where editLuckyBoxAddItemClose deals with
                // anything still lying in slot 12.
                player.closeInventory();
                // The boxes are reloaded before the edit screen reopens, so the screen shows the
                // new item.
                SelectLuckyBoxes.onSelect();
                SettingsGUI.openWBEdit(player);
                sound(player);
                break;
            // Slot 12 stays usable; any other slot in the screen does nothing.
            case 12:
                break;
            default:
                return;
        }
    }

    /**
     * This returns an item left in slot 12 by dropping it into the world. The Probability entry is
     * kept, since the add may go on; saving the item clears it.
     */
    private static void editLuckyBoxAddItemClose(InventoryCloseEvent e) {
        Player player = (Player) e.getPlayer();
        // Only the add-item screen is handled; for any other title nothing is dropped.
        if (player.getOpenInventory().getTitle().equals(inventoryNameLuckyBoxAddItem)) {
            if (e.getInventory().getItem(12) != null) {
                e.getPlayer().getLocation().getWorld().dropItem(e.getPlayer().getLocation(), e.getInventory().getItem(12));
            }
        }
    }

    private void editLuckyBoxAddItemDebug(InventoryCloseEvent e) {
        Player player = (Player) e.getPlayer();
        if (player.getOpenInventory().getTitle().equals(inventoryNameLuckyBoxAddItemDebug)) {
            // Walks all 54 slots of the debug screen and records each item found as a separate
            // entry.
            for (int i = 0; i < 54; i++) {
                // The file is loaded again for each slot. The key search below then sees entries
                // saved in earlier passes, so two items of one material get different keys.
                File config = new File(Main.getPath(), "/LuckyBoxes/" + SettingsGUI.EditBag.get(player) + ".yml");
                YamlConfiguration yamlConfiguration = YamlConfiguration.loadConfiguration(config);
                if (e.getInventory().getItem(i) != null) {
                    int index = 0;
                    ItemStack itemStack = e.getInventory().getItem(i);
                    String key;
                    if (yamlConfiguration.contains("Items." + itemStack.getType().toString().toLowerCase())) {
                        while (yamlConfiguration.contains("Items." + itemStack.getType().toString().toLowerCase() + "-" + index)) {
                            index++;
                        }
                        key = itemStack.getType().toString().toLowerCase() + "-" + index;
                    } else {
                        key = itemStack.getType().toString().toLowerCase();
                    }
                    // Every item collected here gets the same probability, the value stored for
                    // this player.
                    yamlConfiguration.set("Items." + key + ".Probability", SettingsGUI.Probability.get(player).intValue());
                    yamlConfiguration.set("Items." + key + ".Item", itemStack);
                    send.player(player, Main.prefix + " §2Add Item §6" + itemStack.getType() + " §2to §6" + SettingsGUI.EditBag.get(player));
                    // After being recorded, the item is dropped at the player's feet, so the items
                    // come back as drops.
                    player.getLocation().getWorld().dropItem(player.getLocation(), e.getInventory().getItem(i));
                    try {
                        yamlConfiguration.save(config);
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                }
            }
            // The boxes are reloaded so the count below includes the new entries.
            SelectLuckyBoxes.onSelect();
            send.player(player, Main.prefix + " §4Current §b" + SelectLuckyBoxes.luckyBoxHashMap.get(SettingsGUI.EditBag.get(player)).item.size() + " §4Items");
            // EditBag and Probability are cleared, which ends this player's edit session.
            SettingsGUI.EditBag.remove(player);
            SettingsGUI.Probability.remove(player);
            sound(player);
        }
    }

    private static void editLuckyBoxEditItemSelect(InventoryClickEvent e) {
        Player player = (Player) e.getWhoClicked();
        ItemStack item = e.getCurrentItem();
        e.setCancelled(true);
        if (!player.hasPermission("luckybox.admin")) {
            player.closeInventory();
            return;
        }
        if (e.getWhoClicked().getOpenInventory().getTopInventory() != e.getClickedInventory()) return;

        // Slots 45 to 53 form the control row; slots 0 to 44 hold up to 45 items per page.
        if (e.getSlot() > 44) {
            switch (e.getSlot()) {
                case 48:
                    if (item.getType() == Main.Head.getType()) {
                        // Page numbers start at 1. The arrows change the page only when the slot
                        // holds a head item and then redraw the list.
                        SettingsGUI.playerPageOpen.replace(player, (SettingsGUI.playerPageOpen.get(player) - 1));
                        sound(player);
                        SettingsGUI.openWBEditItemSelect(player);
                    }
                    break;
                case 50:
                    if (item.getType() == Main.Head.getType()) {
                        SettingsGUI.playerPageOpen.replace(player, (SettingsGUI.playerPageOpen.get(player) + 1));
                        sound(player);
                        SettingsGUI.openWBEditItemSelect(player);
                    }
                    break;
                case 53:
                    if (item.getType() == Main.Head.getType()) {
                        SettingsGUI.openWBEdit(player);
                        sound(player);
                        // Leaving the list clears the page, so the next visit starts over.
                        SettingsGUI.playerPageOpen.remove(player);
                    }
                    break;
            }
        } else {
            // The list index is (page - 1) * 45 + slot. Example: page 2, slot 3 gives item 48.
            LuckyBoxItem luckyBoxItem = SelectLuckyBoxes.luckyBoxHashMap.get(SettingsGUI.EditBag.get(player)).item.get((SettingsGUI.playerPageOpen.get(player) - 1) * 45 + e.getSlot());
            // A left-click opens the probability editor and a right-click opens the delete
            // confirmation. Both remember the item in editItem for those screens.
            if (e.isLeftClick()) {
                SettingsGUI.editItem.put(player, luckyBoxItem);
                sound(player);
                SettingsGUI.openWBEditProbability(player);
            }
            if (e.isRightClick()) {
                SettingsGUI.editItem.put(player, luckyBoxItem);
                sound(player);
                SettingsGUI.openWBEditItemDelete(player);
            }
        }
    }

    private static void editLuckyBoxEditProbability(InventoryClickEvent e) {
        Player player = (Player) e.getWhoClicked();
        ItemStack item = e.getCurrentItem();
        e.setCancelled(true);
        if (!player.hasPermission("luckybox.admin")) {
            player.closeInventory();
            return;
        }
        if (e.getWhoClicked().getOpenInventory().getTopInventory() != e.getClickedInventory()) return;

        // Head items are controls here; only the back label in slot 26 does anything, and every
        // other head click is ignored.
        if (item.getType() == Main.Head.getType()) {
            if (e.getSlot() == 26) {
                if (e.getCurrentItem().getItemMeta().getDisplayName().equals(SelectLanguage.settingGuiGlobalBackDisplayName)) {
                    SettingsGUI.openWBEditItemSelect(player);
                    sound(player);
                }
            }
            return;
        }

        // Same steps and limits as when adding: shift moves by 10 within 1 to 100, a plain click
        // by 1. Here each branch plays the sound and redraws itself.
        if (e.getSlot() == 12) {
            if (e.isLeftClick()) {
                if (e.isShiftClick()) {
                    if (Integer.valueOf(item.getItemMeta().getDisplayName().replace("§a", "")) < 11) {
                        SettingsGUI.Probability.replace(player, 1);
                    } else {
                        SettingsGUI.Probability.replace(player, Integer.valueOf(item.getItemMeta().getDisplayName().replace("§a", "")) - 10);
                    }
                    sound(player);
                    SettingsGUI.openWBEditProbability(player);
                } else {
                    if (Integer.valueOf(item.getItemMeta().getDisplayName().replace("§a", "")) == 1) return;
                    SettingsGUI.Probability.replace(player, Integer.valueOf(item.getItemMeta().getDisplayName().replace("§a", "")) - 1);
                    sound(player);
                    SettingsGUI.openWBEditProbability(player);
                }
            }
            if (e.isRightClick()) {
                if (e.isShiftClick()) {
                    if (Integer.valueOf(item.getItemMeta().getDisplayName().replace("§a", "")) > 90) {
                        SettingsGUI.Probability.replace(player, 100);
                    } else {
                        SettingsGUI.Probability.replace(player, Integer.valueOf(item.getItemMeta().getDisplayName().replace("§a", "")) + 10);
                    }
                    sound(player);
                    SettingsGUI.openWBEditProbability(player);
                } else {
                    if (Integer.valueOf(item.getItemMeta().getDisplayName().replace("§a", "")) == 100) return;
                    SettingsGUI.Probability.replace(player, Integer.valueOf(item.getItemMeta().getDisplayName().replace("§a", "")) + 1);
                    sound(player);
                    SettingsGUI.openWBEditProbability(player);
                }
            }
        }
        // Slot 14 saves. Only the Probability key under the item's entry is written, so the stored
        // ItemStack stays as it is.
        if (e.getSlot() == 14) {
            File config = new File(Main.getPath(),"/LuckyBoxes/" + SettingsGUI.EditBag.get(player) + ".yml");
            YamlConfiguration yamlConfiguration = YamlConfiguration.loadConfiguration(config);

            yamlConfiguration.set("Items." + SettingsGUI.editItem.get(player).key + ".Probability", SettingsGUI.Probability.get(player).intValue());

            try {
                yamlConfiguration.save(config);
            } catch (IOException ex) {
                ex.printStackTrace();
            }

            // The reload comes before the message and the reopened edit screen, so both reflect
            // the saved value.
            SelectLuckyBoxes.onSelect();
            sound(player);
            // The message is built while editItem and Probability still hold values; they are
            // removed only afterwards.
            send.player(player, SelectLanguage.settingGUIMessagesProbabilitySet
                    .replace("[item]", SettingsGUI.editItem.get(player).key)
                    .replace("[value]", SettingsGUI.Probability.get(player).toString()));
            SettingsGUI.editItem.remove(player);
            SettingsGUI.Probability.remove(player);
            // All per-item state is cleared, so the next edit starts from the item list again.
            SettingsGUI.playerPageOpen.remove(player);
            SettingsGUI.openWBEdit(player);
        }
    }

    private static void editLuckyBoxEditItemDelete(InventoryClickEvent e) {
        Player player = (Player) e.getWhoClicked();
        ItemStack item = e.getCurrentItem();
        if (e.getInventory() == null || e.getCurrentItem() == null) return;
        e.setCancelled(true);
        if (!player.hasPermission("luckybox.admin")) {
            player.closeInventory();
            return;
        }
        if (e.getWhoClicked().getOpenInventory().getTopInventory() != e.getClickedInventory()) return;

        // As in the probability screen, heads act only as the back button in slot 26.
        if (item.getType() == Main.Head.getType()) {
            if (e.getSlot() == 26) {
                if (e.getCurrentItem().getItemMeta().getDisplayName().equals(SelectLanguage.settingGuiGlobalBackDisplayName)) {
                    SettingsGUI.openWBEditItemSelect(player);
                    sound(player);
                }
            }
            return;
        }

        // Cancel in slot 13 clears the item state and returns to the edit screen without touching
        // the file.
        if (e.getSlot() == 13) {
            if (e.getCurrentItem().getItemMeta().getDisplayName().equals(SelectLanguage.settingGuiGlobalCancelDisplayName)) {
                sound(player);
                SettingsGUI.editItem.remove(player);
                SettingsGUI.Probability.remove(player);
                SettingsGUI.playerPageOpen.remove(player);
                SettingsGUI.openWBEdit(player);
                send.player(player, SelectLanguage.settingGUIMessagesCancel);
                return;
            }
        }
        if (e.getSlot() == 15) {
            if (e.getCurrentItem().getItemMeta().getDisplayName().equals(SelectLanguage.settingGuiGlobalConfirmDisplayName)) {
                File config = new File(Main.getPath(),"/LuckyBoxes/" + SettingsGUI.EditBag.get(player) + ".yml");
                YamlConfiguration yamlConfiguration = YamlConfiguration.loadConfiguration(config);

                // Setting the item's key to null removes its whole section, both Probability and
                // Item.
                yamlConfiguration.set("Items." + SettingsGUI.editItem.get(player).key, null);

                try {
                    yamlConfiguration.save(config);
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                SelectLuckyBoxes.onSelect();
                sound(player);
                // The message needs editItem and EditBag, so it is sent before the maps are
                // cleared.
                send.player(player, SelectLanguage.settingGUIMessagesItemDelete
                        .replace("[item]", SettingsGUI.editItem.get(player).key)
                        .replace("[luckybox]", SettingsGUI.EditBag.get(player)));
                SettingsGUI.editItem.remove(player);
                SettingsGUI.Probability.remove(player);
                SettingsGUI.playerPageOpen.remove(player);
                SettingsGUI.openWBEdit(player);
            }
        }
    }
    //Settings
    public static void sound(Player player) {
        // The sound plays only when both the global switch and the settings-screen switch are on,
        // at volume 3 and pitch 1.
        if (SelectConfig.sound && SelectConfig.soundSettingsGUI) {
            player.playSound(player.getLocation(), SelectConfig.soundSettingsGUIValue, 3, 1);
        }
    }

    /**
     * Stores the screen code that openLastGUI turns back into a screen. The codes are 0 to 6 and
     * match its cases.
     */
    public static void logGUI(Player player, int i) {
        if (CurrentGUI.containsKey(player)) {
            CurrentGUI.remove(player);
        }
        CurrentGUI.put(player, i);
    }

    /**
     * Needs a logGUI entry for this player. A code outside 0 to 6 opens nothing. Toggles on the
     * lucky box edit screen come back through code 5.
     */
    private static void openLastGUI(Player player) {
        switch (CurrentGUI.get(player)) {
            case 0:
                SettingsGUI.openMain(player);
                break;
            case 1:
                SettingsGUI.openConfig(player);
                break;
            case 2:
                SettingsGUI.openConfigSound(player);
                break;
            case 3:
                SettingsGUI.openConfigTitle(player);
                break;
            case 4:
                SettingsGUI.openShop(player);
                break;
            case 5:
                SettingsGUI.openWBEdit(player);
                break;
            case 6:
                SettingsGUI.openConfigLog(player);
                break;
        }
    }
    //Utils
    private static void toggle(String file, String path, Boolean enabled, Player player, int load) {
        File config = new File(Main.getPath(), file);
        YamlConfiguration yamlConfiguration = YamlConfiguration.loadConfiguration(config);
        if (enabled) {
            yamlConfiguration.set(path, false);
        } else {
            yamlConfiguration.set(path, true);
        }

        try {
            yamlConfiguration.save(config);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        sound(player);
        load(load);
        openLastGUI(player);
    }

    /**
     * Load codes: 0 reloads the config and its sounds, 1 the shop, 2 the lucky boxes. 3 also
     * reloads the language and rebuilds the GUI titles, because titles come from language strings.
     */
    private static void load(int i) {
        //Reload Variable
        switch (i) {
            case 0:
                SelectConfig.onSelect();
                SelectConfig.sound(Main.prefix);
                break;
            case 1:
                SelectShop.onSelect();
                break;
            case 2:
                SelectLuckyBoxes.onSelect();
                break;
            case 3:
                SelectConfig.onSelect();
                SelectLanguage.onSelect(Main.prefix);
                setGUIName();
                break;
        }
    }

    private static void toggleWBType(String file, String path, Player player, int load) {
        File config = new File(Main.getPath(), file);
        YamlConfiguration yamlConfiguration = YamlConfiguration.loadConfiguration(config);
        // The type is compared without regard to case. UseItem becomes Chest, and any other value,
        // Chest included, becomes UseItem.
        if (SelectLuckyBoxes.luckyBoxHashMap.get(SettingsGUI.EditBag.get(player)).type.equalsIgnoreCase("UseItem")) {
            yamlConfiguration.set(path, "Chest");
        } else {
            yamlConfiguration.set(path, "UseItem");
        }

        try {
            yamlConfiguration.save(config);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        load(load);
        sound(player);
        openLastGUI(player);
    }

    /**
     * The inventory is closed first so the player can type. All three pending-edit maps are filled
     * before the prompt is sent.
     */
    private static void setEditChat(String file, String path, String currentValue, Player player, int load) {
        player.closeInventory();
        EditChatFile.put(player, file);
        EditChatPath.put(player, path);
        EditChat.put(player, load);
        send.player(player, SelectLanguage.SettingsGUIchatSet.replace("[setting]", path));
        // The current value is shown with hover text. Clicking it puts the value into the chat
        // input as a suggestion, ready to edit.
        TextBuilder textBuilder = new TextBuilder(SelectLanguage.SettingsGUIchatCurrentMsg.replace("[value]", Replace.replace(Main.prefix , currentValue)));
        textBuilder.addHover(SelectLanguage.SettingsGUIchatHover.replace("[value]", Replace.replace(Main.prefix , currentValue)));
        textBuilder.addClickEvent(ClickEvent.Action.SUGGEST_COMMAND, currentValue);
        player.spigot().sendMessage(textBuilder.build());
        // The second line suggests "cancel", the exact word onChat treats as aborting.
        TextBuilder textBuilder2 = new TextBuilder(SelectLanguage.SettingsGUIchatCancel);
        textBuilder2.addHover(SelectLanguage.SettingsGUIchatHover.replace("[value]", "cancel"));
        textBuilder2.addClickEvent(ClickEvent.Action.SUGGEST_COMMAND, "cancel");
        player.spigot().sendMessage(textBuilder2.build());
        sound(player);
    }

    /**
     * AsyncPlayerChatEvent is not fired on the main thread, so the file is saved, the plug-in's
     * state reloaded and the GUI reopened through a one-tick task on the main thread.
     */
    @EventHandler
    private void onChat(AsyncPlayerChatEvent e) {
        Player player = e.getPlayer();
        // Only players with both a pending file and a key are handled; other chat passes through.
        if (EditChatFile.containsKey(player) && EditChatPath.containsKey(player)) {
            // The match is exact and case-sensitive: "Cancel" would be saved as the new value.
            if (e.getMessage().equals("cancel")) {
                player.sendMessage(SelectLanguage.SettingsGUIchatIsCanceled.replace("[setting]", EditChatPath.get(player)));
                new BukkitRunnable() {
                    @Override
                    public void run() {
                        openLastGUI(player);
                    }
                }.runTaskLater(Main.plugin, 1);
            } else {
                File config = new File(Main.getPath(), EditChatFile.get(player));
                // The typed text is taken as a language file name. Example: "de" is checked as
                // languages/de.yml.
                File messages = new File(Main.getPath(), "languages/" + e.getMessage() + ".yml");
                if (EditChat.get(player) == 3) {
                    if (!messages.exists()) {
                        send.player(player, SelectLanguage.SettingsGUIchatLanguageNonexistent.replace("[file]", messages.toString()));
                        // Returning here leaves all three entries in place, so the edit stays open
                        // and the next message is tried again.
                        e.setCancelled(true);
                        return;
                    }
                }
                YamlConfiguration yamlConfiguration = YamlConfiguration.loadConfiguration(config);

                // Only the item amount is stored as a number. Text that does not parse keeps the
                // edit open and shows an error.
                if (EditChatPath.get(player).equals("LuckyBox.ItemAmount")) {
                    try {
                        yamlConfiguration.set(EditChatPath.get(player), Integer.valueOf(e.getMessage()));
                    } catch (Exception ex) {
                        e.setCancelled(true);
                        send.player(player, SelectLanguage.SettingsGUIchatLuckyBoxItemAmountError);
                        return;
                    }
                } else {
                    yamlConfiguration.set(EditChatPath.get(player), e.getMessage());
                }

                // The load code and key are copied now because the maps are cleared below, before
                // the one-tick task runs.
                final int loadCode = EditChat.get(player);
                final String path = EditChatPath.get(player);
                new BukkitRunnable() {
                    @Override
                    public void run() {
                        try {
                            yamlConfiguration.save(config);
                        } catch (IOException ex) {
                            ex.printStackTrace();
                        }
                        load(loadCode);
                        // The confirmation shows the key together with the text that was entered,
                        // after the save and reload.
                        send.player(player, SelectLanguage.SettingsGUIchatSetTo.replace("[setting]", path) + Replace.replace(Main.prefix , e.getMessage()));
                        openLastGUI(player);
                    }
                }.runTaskLater(Main.plugin, 1);
            }
            // The chat message is cancelled so the typed value is not broadcast. The pending edit
            // is then removed from all three maps.
            sound(player);
            e.setCancelled(true);
            EditChat.remove(player);
            EditChatFile.remove(player);
            EditChatPath.remove(player);
        }
    }
}
