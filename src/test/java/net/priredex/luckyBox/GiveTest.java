/*
 * Checks each way a box reaches a player: the give GUI behind /luckybox give, the console command
 * with an amount, LuckyBoxAPI, the paid gift GUI and giveall. Each test checks the printed lines
 * from run (messages, titles, sounds) and the tagged item counts and balances. It also checks
 * refusals for an unknown player or box, a non-numeric amount, a full inventory, too little money
 * and a missing permission.
 */
package net.priredex.luckyBox;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.priredex.luckyBox.api.LuckyBoxAPI;

import org.junit.jupiter.api.Test;

class GiveTest extends ServerTest {

    @Test
    void giveThroughTheGiveGui() {
        // bob is opped to pass the permission checks. In the give GUI, slot 20 holds itemSmall,
        // the same slot that product has in the default shop.yml.
        String out = run("join alice", "join bob", "op bob", "cmd bob /luckybox give alice", "click bob 20");
        assertTrue(out.contains("[bob] title: LuckyBox | You gave alice a LuckyBox: small (Item) !"), out);
        assertTrue(out.contains("[alice] [LuckyBox] You have received a LuckyBox: small (Item) from bob!"), out);
        assertEquals(1, boxes("alice", "wbs_useitem_itemsmall"));
        // The giver gets nothing himself.
        assertEquals(0, boxes("bob", null));
        String notFound = run("cmd bob /luckybox give carol");
        assertTrue(notFound.contains("[bob] [LuckyBox] The player carol was not found or is not online!"), notFound);
        // For a player who is not online, only the message is sent and no GUI opens.
        assertFalse(server.getPlayer("bob").hasOpenInventory());
    }

    @Test
    void consoleGivesBoxAndAmount() {
        String out = run("join alice", "console luckybox give alice itemSmall 2");
        assertTrue(out.contains("[console] [LuckyBox] You gave alice a LuckyBox: small!"), out);
        // The console's sender name appears as CONSOLE in the receiver's message.
        assertTrue(out.contains("[alice] [LuckyBox] You have received a LuckyBox: small from CONSOLE!"), out);
        assertEquals(2, boxes("alice", "wbs_useitem_itemsmall"));
        String unknown = run("console luckybox give alice nope 2");
        assertTrue(unknown.contains("[console] [LuckyBox] The LuckyBox nope does not exist!"), unknown);
        String notANumber = run("console luckybox give alice chestLarge x");
        // A non-numeric amount shows the command's help line and gives nothing.
        assertTrue(notANumber.contains("'/luckybox give <player> chestLarge [<amount>]' Give a player"), notANumber);
        assertEquals(0, boxes("alice", "wbs_chest_chestlarge"));
        // 2304 stone is 36 × 64, which fills all 36 storage slots the free-space check looks at.
        String full = run("item alice stone 2304", "console luckybox give alice chestSmall");
        assertTrue(full.contains("[console] [LuckyBox] alice has no free inventory space available!"), full);
        assertEquals(0, boxes("alice", "wbs_chest_chestsmall"));
    }

    @Test
    void apiGivesAsAnotherPluginWould() {
        run("join alice");
        // Three from this call plus one from the call without an amount makes the four checked
        // below.
        LuckyBoxAPI.giveLuckyBox("Event", "chestLarge", server.getPlayer("alice"), 3);
        LuckyBoxAPI.giveLuckyBox("Event", "chestLarge", server.getPlayer("alice"));
        assertEquals(4, boxes("alice", "wbs_chest_chestlarge"));
        // Read from the full output because these calls bypass run.
        assertTrue(String.join("\n", server.getOutput()).contains("[alice] [LuckyBox] You have received a LuckyBox: large from Event!"));
    }

    @Test
    void giftIsPaidByTheGiver() throws Exception {
        // The gift follows its own title and sound settings, not the give ones.
        edit("config.yml", config -> {
            config.set("Title.Give.Enable", false);
            config.set("Sound.Give.Enable", false);
            config.set("Sound.Gift.Sound", "BLOCK_NOTE_BLOCK_HAT");
        });
        // Slot 13 is chestMedium at 250, so alice's 300 drops to 50.
        String out = run("join alice", "join bob", "money alice 300", "cmd alice /luckybox gift bob", "click alice 13");
        assertTrue(out.contains("[alice] title: LuckyBox | You gift bob a LuckyBox: medium (Chest)"), out);
        assertTrue(out.contains("[bob] title: LuckyBox | You have received a LuckyBox: medium (Chest)"), out);
        assertTrue(out.contains("[bob] sound: BLOCK_NOTE_BLOCK_HAT"), out);
        assertTrue(out.contains("[bob] [LuckyBox] You have received a LuckyBox: medium (Chest) as a gift from alice!"), out);
        assertEquals(50.0, balance("alice"));
        assertEquals(1, boxes("bob", "wbs_chest_chestmedium"));
        assertEquals(0, boxes("alice", null));
        // With 50 left, alice cannot afford a second 250 box, and bob still has only the first.
        String poor = run("cmd alice /luckybox gift bob", "click alice 13");
        assertTrue(poor.contains("[alice] title: LuckyBox | You don't have enough money!"), poor);
        assertEquals(1, boxes("bob", null));
        // With bob's inventory full, the gift is refused before payment, so alice keeps all 400.
        String full = run("money alice 400", "item bob stone 2304", "cmd alice /luckybox gift bob", "click alice 13");
        assertTrue(full.contains("[alice] title: LuckyBox | bob has no free inventory space available!"), full);
        assertEquals(400.0, balance("alice"));
    }

    @Test
    void giveAllReachesEveryOnlinePlayerWithRoom() {
        // alice is filled with 2304 stone before bob runs giveall and picks slot 24, itemLarge.
        // alice is skipped; bob, the giver, and carol each get one.
        String out = run("join alice", "join bob", "join carol", "op bob", "item alice stone 2304", "cmd bob /luckybox giveall", "click bob 24");
        assertTrue(out.contains("[bob] title: LuckyBox | alice has no free inventory space available!"), out);
        assertEquals(0, boxes("alice", "wbs_useitem_itemlarge"));
        for (String player : new String[] {"bob", "carol"}) {
            assertEquals(1, boxes(player, "wbs_useitem_itemlarge"), player);
        }
        // carol is not opped, so she lacks luckybox.command.giveall and is refused.
        String refused = run("cmd carol /luckybox giveall");
        assertTrue(refused.contains("For /luckybox giveall you lack the permission luckybox.command.giveall"), refused);
    }
}
