/*
 * Drives an operator named bob through the plug-in's settings windows with scripted joins, clicks
 * and chat lines. After each step it checks window titles, the YAML files on disk and the static
 * fields the plug-in loads from them. Every test starts from the settings window opened in the
 * @BeforeEach step, so each slot number refers to that window or to one reached from it. Edits of
 * one box go through editChestMedium, which finds chestMedium by its item name rather than by a
 * fixed slot. box() is called anew for every assertion, so each check reads the file after the
 * change.
 */
package net.priredex.luckyBox;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.priredex.luckyBox.config.boxes.SelectLuckyBoxes;
import net.priredex.luckyBox.config.config.SelectConfig;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.inventory.Inventory;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SettingsTest extends ServerTest {

    /**
     * Runs before every test, so each one begins with bob as operator and the settings window
     * open; a player without admin rights is refused /luckybox settings, as StartTest checks.
     */
    @BeforeEach
    void operatorOpensTheSettings() {
        run("join bob", "op bob", "cmd bob /luckybox settings");
    }

    /**
     * Removes every section sign together with the character after it, so coloured titles compare
     * as plain text; for example '§aA§bB' becomes 'AB'.
     */
    private String title() {
        return server.getPlayer("bob").getOpenInventory().getTitle().replaceAll("§.", "");
    }

    /** Opens the box editor for chestMedium. */
    private void editChestMedium() {
        // Slot 32 of the settings window leads to the box selection window, which is then searched
        // by item name so the test does not depend on the order of boxes there.
        run("click bob 32");
        Inventory select = open("bob");
        for (int i = 0; i < select.getSize(); i++) {
            // The null check skips empty slots before the item meta is read.
            if (select.getItem(i) != null && select.getItem(i).getItemMeta().getDisplayName().equals("chestMedium")) {
                run("click bob " + i);
            }
        }
        // If no slot carried the name chestMedium, nothing was clicked and this title check fails
        // the test at once.
        assertEquals("LuckyBox | Edit: Box", title());
    }

    private YamlConfiguration box() {
        return yaml("LuckyBoxes/chestMedium.yml");
    }

    @Test
    void configToggleAndChatEdits() {
        // Both the saved config.yml and the loaded SelectConfig.hoverTime must change, which shows
        // the toggle is written and loaded again.
        run("click bob 30", "click bob 29");
        assertFalse(yaml("config.yml").getBoolean("Messages.Hover.Time.Enable"));
        assertFalse(SelectConfig.hoverTime);
        // While a chat value is awaited, a command is refused with a message and the next chat
        // line becomes Plugin.Currency; the config editor stays open afterwards.
        String set = run("click bob 15", "cmd bob /luckybox", "chat bob Coins");
        assertTrue(set.contains("[bob] [LuckyBox] You cannot execute any commands during editing!"), set);
        assertTrue(set.contains("[bob] [LuckyBox] Plugin.Currency successfully set to: Coins"), set);
        assertEquals("Coins", yaml("config.yml").getString("Plugin.Currency"));
        assertEquals("LuckyBox | Edit: config", title());
        // Typing cancel leaves the option as it was, so the currency set just before stays Coins.
        String cancel = run("click bob 15", "chat bob cancel");
        assertTrue(cancel.contains("The option Plugin.Currency was not changed."), cancel);
        assertEquals("Coins", SelectConfig.currency);
        // The typed sound name is echoed back to bob as the last line of output, hence endsWith.
        String sound = run("click bob 32", "click bob 34", "chat bob ENTITY_PLAYER_LEVELUP");
        assertTrue(sound.endsWith("[bob] sound: ENTITY_PLAYER_LEVELUP"), sound);
    }

    @Test
    void clicksInTheOwnInventoryPressNoButton() {
        // 2304 stones are 36 stacks of 64, so bob's inventory is full and every bottom click lands
        // on an item; a click in the player's own inventory must not press the button at the same
        // slot of the top window.
        run("item bob stone 2304", "click bob 30 bottom");
        assertEquals("LuckyBox | Settings", title());
        // Unlike the top click on 29 in configToggleAndChatEdits, a bottom click on 29 leaves
        // Messages.Hover.Time.Enable true.
        run("click bob 30", "click bob 29 bottom");
        assertTrue(yaml("config.yml").getBoolean("Messages.Hover.Time.Enable"));
        // The output is searched for 'threw' after the wait, so an error raised by the bottom
        // click fails the test.
        String select = run("click bob 44", "click bob 32", "click bob 0 bottom", "wait 2");
        assertFalse(select.contains("threw"), select);
        assertEquals("Which LuckyBox?", title());
        run("click bob 53");
        editChestMedium();
        // Bottom clicks between the add-item buttons must not act as buttons: the title stays Add
        // item and no stone-0 entry is written.
        run("click bob 21", "click bob 14", "click bob 0 bottom", "click bob 12", "click bob 14 bottom");
        assertEquals("Add item", title());
        assertFalse(box().contains("Items.stone-0"));
    }

    @Test
    void debugButtonShowsAndFlipsTheLevel() {
        // Slot 12 of the config editor switches debug; after a console reload Plugin.Debug reads 3
        // and SelectConfig.debug is on, and a second round from a fresh settings window sets it
        // back to 0.
        run("click bob 30", "click bob 12", "console luckybox reload");
        assertEquals(3, yaml("config.yml").getInt("Plugin.Debug"));
        assertTrue(SelectConfig.debug);
        run("cmd bob /luckybox settings", "click bob 30", "click bob 12", "console luckybox reload");
        assertEquals(0, yaml("config.yml").getInt("Plugin.Debug"));
        assertFalse(SelectConfig.debug);
    }

    @Test
    void languageChangeToGerman() {
        // A language without a file is refused with the file's path in the message, and english is
        // kept; the prompt is still waiting, so the plain chat german that follows is taken
        // without another click.
        String refused = run("click bob 30", "click bob 14", "chat bob klingon");
        assertTrue(refused.contains("The language file " + file("languages/klingon.yml") + " was not found!"), refused);
        assertEquals("english", yaml("config.yml").getString("Plugin.Language"));
        String set = run("chat bob german");
        assertTrue(set.contains("Plugin.Language erfolgreich eingestellt zu: german"), set);
        assertEquals("german", yaml("config.yml").getString("Plugin.Language"));
        run("cmd bob /luckybox settings");
        // The reopened settings window already shows the German title.
        assertEquals("LuckyBox | Einstellungen", title());
    }

    @Test
    void boxTypeAndItemAmount() {
        editChestMedium();
        // Slot 0 of the box editor sets the type to UseItem in the file and in the loaded box map
        // alike.
        run("click bob 0");
        assertEquals("UseItem", box().getString("Type"));
        assertEquals("UseItem", SelectLuckyBoxes.luckyBoxHashMap.get("chestMedium").type);
        // Non-numeric input is refused but the prompt stays, which is why the chat 12 that follows
        // is accepted as the item amount.
        String refused = run("click bob 8", "chat bob many");
        assertTrue(refused.contains("[bob] [LuckyBox] Only numbers may be used!"), refused);
        run("chat bob 12");
        assertEquals(12, box().getInt("LuckyBox.ItemAmount"));
        assertEquals(12, SelectLuckyBoxes.luckyBoxHashMap.get("chestMedium").luckyBoxItemAmount);
    }

    @Test
    void addItemWithProbability() {
        editChestMedium();
        run("click bob 21", "click bob 12 shift_right", "click bob 12 right", "click bob 14");
        assertEquals("Add item", title());
        // Back from the add-item screen keeps the probability for the next Confirm.
        run("item bob stone 3", "click bob 0 bottom", "click bob 12", "click bob 26", "click bob 14");
        // The box already holds an item keyed stone with probability 40, so the newly confirmed
        // stone is stored as stone-0.
        run("item bob stone 3", "click bob 0 bottom", "click bob 12", "click bob 14");
        assertEquals(40, box().getInt("Items.stone.Probability"));
        assertEquals(12, box().getInt("Items.stone-0.Probability"));
        assertEquals("STONE", box().getItemStack("Items.stone-0.Item").getType().name());
        // The new key must also reach the loaded box in SelectLuckyBoxes, not only the file.
        assertTrue(SelectLuckyBoxes.luckyBoxHashMap.get("chestMedium").item.stream().anyMatch(i -> i.key.equals("stone-0")));
    }

    @Test
    void editProbabilityWithinOneToHundred() {
        editChestMedium();
        // Per the test's name the probability must stay within 1 to 100: seven shift-right clicks
        // stop at 100, and twelve shift-left clicks hold it at 1 so that left keeps 1 and right
        // then gives 2.
        run("click bob 23", "click bob 0");
        for (int i = 0; i < 7; i++) {
            run("click bob 12 shift_right");
        }
        run("click bob 14");
        assertEquals(100, box().getInt("Items.sand.Probability"));
        run("click bob 23", "click bob 0");
        for (int i = 0; i < 12; i++) {
            run("click bob 12 shift_left");
        }
        run("click bob 12 left", "click bob 12 right", "click bob 14");
        assertEquals(2, box().getInt("Items.sand.Probability"));
    }

    @Test
    void deleteItemAndCancel() {
        editChestMedium();
        // Right-clicking an item opens the delete prompt; slot 13 cancels and keeps Items.sand,
        // and slot 15 deletes it.
        String cancel = run("click bob 23", "click bob 0 right", "click bob 13");
        assertTrue(cancel.contains("[bob] [LuckyBox] Process canceled!"), cancel);
        assertTrue(box().contains("Items.sand"));
        String deleted = run("click bob 23", "click bob 0 right", "click bob 15");
        assertTrue(deleted.contains("The item sand was successfully deleted by LuckyBox chestMedium."), deleted);
        assertFalse(box().contains("Items.sand"));
    }

    @Test
    void itemListPages() {
        editChestMedium();
        run("click bob 23");
        // The default chestMedium items fill three pages; slot 50 moves forward, slot 48 moves
        // back, and page 2 starts with andesite.
        assertEquals("Which item? 1/3", title());
        run("click bob 50", "click bob 50");
        assertEquals("Which item? 3/3", title());
        run("click bob 48");
        assertEquals("Which item? 2/3", title());
        assertEquals("ANDESITE", open("bob").getItem(0).getType().name());
    }

    @Test
    void debugAddItemsAndTest() {
        // An unknown box name is answered with a message before any test run starts.
        String unknown = run("cmd bob /luckybox debug test nobox diamond");
        assertTrue(unknown.contains("[bob] [LuckyBox] The LuckyBox nobox does not exist!"), unknown);
        // The diamond is picked from bob's inventory and confirmed, and it is stored under
        // diamond-0 with the given probability of 50.
        String added = run("item bob diamond 2", "cmd bob /luckybox debug additems chestSmall 50", "click bob 0 bottom", "click bob 0", "close bob");
        assertTrue(added.contains("[bob] [LuckyBox] Add Item DIAMOND to chestSmall"), added);
        assertEquals(50, yaml("LuckyBoxes/chestSmall.yml").getInt("Items.diamond-0.Probability"));
        // The wait lets the test run long enough to report that it found the diamond.
        String found = run("cmd bob /luckybox debug test chestSmall diamond 1", "wait 1000");
        assertTrue(found.contains("[bob] [LuckyBox] The searched item (DIAMOND) was found in the "), found);
        // The first stop ends the running TRIDENT search, so the second stop finds none and says
        // so, and no TRIDENT hit is reported.
        String stopped = run("cmd bob /luckybox debug test chestSmall TRIDENT 20", "console luckybox debug test stop bob", "wait 100",
                "console luckybox debug test stop bob");
        assertTrue(stopped.contains("[console] [LuckyBox] Player bob is not currently running a test!"), stopped);
        assertFalse(stopped.contains("(TRIDENT) was found"), stopped);
    }
}
