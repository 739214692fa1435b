/*
 * Exercises the /luckybox shop and the give, gift and giveall windows through scripted players. It
 * then checks balances, the LuckyBox items counted in inventories, and the console and file logs.
 * A purchase depends on money, free inventory space and the luckybox.buy permission, and each
 * failure case checks that neither money nor box changed hands. Shop and config YAML are changed
 * through edit before the players act. log() expects each log folder to hold exactly one file.
 */
package net.priredex.luckyBox;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.Map;

import net.priredex.luckyBox.log.Log;

import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.Test;

class ShopTest extends ServerTest {

    @Test
    void shopShowsTheProductsWithPrices() {
        // The view output lists each slot of the open window as 'slot: item'; the chest boxes sit
        // at 11, 13 and 15 and the item boxes at 20, 22 and 24, priced 100, 250 and 500.
        String out = run("join alice", "cmd alice /luckybox", "view alice");
        assertTrue(out.contains("alice sees '[LuckyBox] Shop' (27 slots)"), out);
        Map<Integer, String> products = Map.of(11, "CHEST x1 {display-name=LuckyBox: small (Chest), lore=[-------------, Price: 100.0 $]}",
                13, "CHEST x1 {display-name=LuckyBox: medium (Chest), lore=[-------------, Price: 250.0 $]}",
                15, "CHEST x1 {display-name=LuckyBox: large (Chest), lore=[-------------, Price: 500.0 $]}",
                20, "BUNDLE x1 {display-name=LuckyBox: small (Item), lore=[-------------, Price: 100.0 $]}",
                22, "BUNDLE x1 {display-name=LuckyBox: medium (Item), lore=[-------------, Price: 250.0 $]}",
                24, "BUNDLE x1 {display-name=LuckyBox: large (Item), lore=[-------------, Price: 500.0 $]}");
        products.forEach((slot, item) -> assertTrue(out.contains("  " + slot + ": " + item), out));
    }

    @Test
    void buyingTakesThePriceAndGivesTheBox() {
        // 150 minus the small chest's price of 100 leaves the 50.0 checked below, and the window
        // is closed after the purchase.
        String out = run("join alice", "money alice 150", "cmd alice /luckybox", "click alice 11");
        assertTrue(out.contains("[alice] title: LuckyBox | You bought LuckyBox: small (Chest) for 100.0 $ !"), out);
        assertEquals(50.0, balance("alice"));
        // Boxes are counted by their id here; where null is passed, boxes of any kind are counted.
        assertEquals(1, boxes("alice", "wbs_chest_chestsmall"));
        assertFalse(server.getPlayer("alice").hasOpenInventory());
    }

    @Test
    void tooLittleMoneyGivesNothing() {
        // 99 is one short of the price of 100, so the purchase is refused and the balance stays
        // 99.0.
        String out = run("join alice", "money alice 99", "cmd alice /luckybox", "click alice 11");
        assertTrue(out.contains("[alice] title: LuckyBox | You don't have enough money!"), out);
        assertEquals(99.0, balance("alice"));
        assertEquals(0, boxes("alice", null));
    }

    @Test
    void fullInventoryGivesNothing() {
        // 2304 stones leave no free slot, so even with enough money no box is given and nothing is
        // charged.
        String out = run("join alice", "money alice 500", "item alice stone 2304", "cmd alice /luckybox", "click alice 11");
        assertTrue(out.contains("[alice] title: LuckyBox | You have no room in your inventory!"), out);
        assertEquals(0, boxes("alice", "wbs_chest_chestsmall"));
        assertEquals(500.0, balance("alice"));
    }

    @Test
    void withoutBuyPermissionNothingIsGiven() {
        // Without luckybox.buy the purchase stops before payment; the expected message has two
        // spaces after the box name.
        String out = run("join alice", "money alice 500", "perm alice luckybox.buy false", "cmd alice /luckybox", "click alice 11");
        assertTrue(out.contains("[alice] [LuckyBox] For LuckyBox: small (Chest)  you lack the permission luckybox.buy!"), out);
        assertEquals(0, boxes("alice", null));
        assertEquals(500.0, balance("alice"));
    }

    @Test
    void displayOnlyProductIsSkippedInEveryWindow() throws Exception {
        // With chestSmall marked as display-only in shop.yml, the same clicks are repeated in all
        // four windows.
        edit("shop.yml", shop -> shop.set("Products.chestSmall.DisplayItem", true));
        // Alice's 350 is spent in full by one purchase and one gift. She ends with her purchase,
        // bob's give and the giveall box, three in all, and bob with the gift and the giveall box,
        // two.
        run("join alice", "join bob", "op bob", "money alice 350", "cmd alice /luckybox", "click alice 13",
                "cmd alice /luckybox gift bob", "click alice 20", "cmd bob /luckybox give alice", "click bob 15",
                "cmd bob /luckybox giveall", "click bob 22");
        assertEquals(0.0, balance("alice"));
        assertEquals(3, boxes("alice", null));
        assertEquals(2, boxes("bob", null));
    }

    @Test
    void headProductWithoutMaterialInEveryWindow() throws Exception {
        // A head product with Base64 on and no Material must still be listed and given in every
        // window.
        edit("shop.yml", shop -> {
            shop.set("Products.chestSmall.Item.Base64.Enable", true);
            shop.set("Products.chestSmall.Item.Material", null);
        });
        // 450 covers the small chest at 100, the medium chest at 250 and a gift at 100. Alice then
        // holds two bought boxes plus the give and giveall boxes, four in all, one of them the
        // small chest.
        run("join alice", "join bob", "op bob", "money alice 450", "cmd alice /luckybox", "click alice 11", "cmd alice /luckybox", "click alice 13",
                "cmd alice /luckybox gift bob", "click alice 20", "cmd bob /luckybox give alice", "click bob 15",
                "cmd bob /luckybox giveall", "click bob 22");
        assertEquals(0.0, balance("alice"));
        assertEquals(1, boxes("alice", "wbs_chest_chestsmall"));
        assertEquals(4, boxes("alice", null));
        assertEquals(2, boxes("bob", null));
    }

    @Test
    void buyBypassGivesWithoutPaying() {
        // With the bypass permission and no money set, the large item box at 500 is given and the
        // balance stays 0.0.
        String out = run("join alice", "perm alice luckybox.buy.bypass true", "cmd alice /luckybox", "click alice 24");
        assertTrue(out.contains("[alice] title: LuckyBox | You have a bypass you were not deducted money!"), out);
        assertEquals(1, boxes("alice", "wbs_useitem_itemlarge"));
        assertEquals(0.0, balance("alice"));
    }

    @Test
    void logsWritePurchaseGiveAndGiftWhenEnabled() throws Exception {
        // Each log kind writes to its own folder below the test directory; the [pluginfolder] part
        // becomes LuckyBox, as the paths read back below show.
        String logs = new File(dir, "logs").getPath();
        edit("config.yml", config -> {
            config.set("Log.Enable", true);
            for (String kind : new String[] {"Shop", "Give", "Gift"}) {
                config.set("Log." + kind + ".Enable", true);
                config.set("Log." + kind + ".Console.Enable", true);
                config.set("Log." + kind + ".File.Enable", true);
                config.set("Log." + kind + ".File.Path", logs + "/[pluginfolder]/" + kind);
            }
        });
        String out = run("join alice", "join bob", "op bob", "money alice 400",
                "cmd alice /luckybox", "click alice 11",
                "cmd bob /luckybox give alice", "click bob 13",
                "cmd alice /luckybox gift bob", "click alice 20");
        // With each kind's Console flag on, every event is also echoed to the console.
        assertTrue(out.contains("[console] [LuckyBox] Player alice bought LuckyBox: small (Chest) for 100.0 $"), out);
        assertTrue(out.contains("[console] [LuckyBox] Player bob has given alice a LuckyBox: medium (Chest)"), out);
        assertTrue(out.contains("[console] [LuckyBox] Player alice gave bob a LuckyBox: small (Item) for 100.0 $"), out);
        String uuid = server.getPlayer("alice").getUniqueId().toString();
        YamlConfiguration shop = log(logs + "/LuckyBox/Shop");
        assertEquals("alice", shop.getString(uuid + ".PlayerName"));
        // Under the player's UUID every key other than PlayerName stands for one event, so the
        // first such key locates the purchase's Box and Price.
        String time = shop.getConfigurationSection(uuid).getKeys(false).stream().filter(k -> !k.equals("PlayerName")).findFirst().get();
        assertEquals("LuckyBox: small (Chest)", shop.getString(uuid + "." + time + ".Box"));
        assertEquals("100.0 $", shop.getString(uuid + "." + time + ".Price"));
        assertTrue(log(logs + "/LuckyBox/Give").getKeys(true).stream().anyMatch(k -> k.endsWith(".TargetPlayer")));
        assertTrue(log(logs + "/LuckyBox/Gift").getKeys(true).stream().anyMatch(k -> k.endsWith(".Price") && log(logs + "/LuckyBox/Gift").getString(k).equals("100.0 $")));
    }

    @Test
    void logsStaySilentWhenDisabled() throws Exception {
        run("join alice", "join bob", "op bob", "money alice 400");
        // Logging as a whole off, then only each kind off.
        for (boolean all : new boolean[] {false, true}) {
            edit("config.yml", config -> {
                config.set("Log.Enable", all);
                for (String kind : new String[] {"Shop", "Give", "Gift"}) {
                    // !all makes the kind flags the opposite of the master flag, so in each round
                    // exactly one level of the switch is off.
                    config.set("Log." + kind + ".Enable", !all);
                    config.set("Log." + kind + ".Console.Enable", true);
                    config.set("Log." + kind + ".File.Enable", true);
                    config.set("Log." + kind + ".File.Path", new File(dir, "logs").getPath());
                }
            });
            String out = run("cmd alice /luckybox", "click alice 11", "cmd bob /luckybox give alice", "click bob 13",
                    "cmd alice /luckybox gift bob", "click alice 20");
            assertFalse(out.contains("[console] [LuckyBox] Player"), out);
            // No log folder may be created in either round.
            assertFalse(new File(dir, "logs").exists());
        }
        // Each kind did happen, twice.
        assertEquals(2, boxes("alice", "wbs_chest_chestmedium"));
        assertEquals(2, boxes("bob", "wbs_useitem_itemsmall"));
    }

    @Test
    void trimRemovesColourCodes() {
        // trim drops each § with the character after it; a trailing § with nothing after it is
        // removed too, so '§6A§' gives 'A'.
        assertEquals("LuckyBox: small", Log.trim("§5Lucky§eBox§7: §9small"));
        assertEquals("A", Log.trim("§6A§"));
    }

    private static YamlConfiguration log(String folder) {
        // The folder must hold exactly one file, which is then loaded as YAML.
        File[] files = new File(folder).listFiles();
        assertEquals(1, files.length, folder);
        return YamlConfiguration.loadConfiguration(files[0]);
    }
}
