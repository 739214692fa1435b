/*
 * Checks what the plug-in leaves after start-up and what a few commands print: the files written,
 * the boxes and shop products loaded, help filtered by permission, and version info. It also
 * checks how settings loaded after edit fall back when the language file is missing or the sound
 * is unknown. BOXES holds the six default box names in shop order and serves both the file checks
 * and the help check.
 */
package net.priredex.luckyBox;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Set;

import net.priredex.luckyBox.config.boxes.SelectLuckyBoxes;
import net.priredex.luckyBox.config.config.SelectConfig;
import net.priredex.luckyBox.config.shop.SelectShop;

import org.bukkit.Sound;
import org.junit.jupiter.api.Test;

class StartTest extends ServerTest {
    /**
     * The order matters: this list is compared with the shop products as a List, while the box map
     * is compared with it as a Set.
     */
    static final List<String> BOXES = List.of("chestSmall", "chestMedium", "chestLarge", "itemSmall", "itemMedium", "itemLarge");

    @Test
    void startWritesAndLoadsTheFiles() {
        for (String path : List.of("config.yml", "languages/english.yml", "languages/german.yml", "shop.yml")) {
            assertTrue(file(path).isFile(), path);
        }
        for (String box : BOXES) {
            assertTrue(file("LuckyBoxes/" + box + ".yml").isFile(), box);
        }
        assertEquals(Set.copyOf(BOXES), SelectLuckyBoxes.luckyBoxHashMap.keySet());
        assertEquals(BOXES, SelectShop.allShopProducts.stream().map(p -> p.luckyBox).toList());
        // The start-up messages are read from the server's collected output, since no run call
        // produced them.
        String start = String.join("\n", server.getOutput());
        assertTrue(start.contains("config.yml were successfully created / updated."), start);
        assertTrue(start.contains("Language successfully selected to: english"), start);
        assertTrue(start.contains("Plugin loaded successfully."), start);
    }

    @Test
    void helpShowsWhatThePermissionsAllow() {
        String player = run("join alice", "cmd alice /luckybox help");
        // A plain player sees gift but neither give nor settings; after op, an unknown subcommand
        // prints the help including giveall and reload, and the console lists a give line for each
        // box.
        assertTrue(player.contains("'/luckybox gift <player>' Opens the gift GUI"), player);
        assertFalse(player.contains("/luckybox give"), player);
        assertFalse(player.contains("/luckybox settings"), player);
        String operator = run("op alice", "cmd alice /luckybox nonsense");
        assertTrue(operator.contains("'/luckybox giveall'") && operator.contains("'/luckybox reload'"), operator);
        String console = run("console luckybox help");
        for (String box : BOXES) {
            assertTrue(console.contains("'/luckybox give <player> " + box + " [<amount>]'"), console);
        }
    }

    @Test
    void infoPrintsVersionAndLinks() {
        String out = run("join alice", "cmd alice /luckybox info");
        // The version equals the public version, so sendInfo sends the newest-version line instead
        // of the new-version notice.
        assertTrue(out.contains("[alice] [LuckyBox] Version: 3.0.4"), out);
        assertTrue(out.contains("This is the newest version."), out);
        assertTrue(out.contains("Spigot: https://www.spigotmc.org/resources/89234"), out);
    }

    @Test
    void reloadKeepsEditsAndIsForAdminsOnly() throws Exception {
        edit("shop.yml", shop -> shop.set("Products.chestSmall.Price", 42));
        edit("config.yml", config -> config.set("Plugin.Currency", "Coins"));
        // The edited price and currency already show in the loaded fields and in the file right
        // after edit.
        assertEquals(42.0, SelectShop.allShopProducts.stream().filter(p -> p.luckyBox.equals("chestSmall")).findFirst().get().price);
        assertEquals("Coins", SelectConfig.currency);
        assertEquals("Coins", yaml("config.yml").getString("Plugin.Currency"));
        String refused = run("join alice", "cmd alice /luckybox reload", "cmd alice /luckybox settings");
        assertTrue(refused.contains("For /luckybox reload you lack the permission luckybox.admin!"), refused);
        assertTrue(refused.contains("For /luckybox settings you lack the permission luckybox.admin!"), refused);
    }

    @Test
    void missingLanguageFileFallsBackToEnglish() throws Exception {
        // An unknown language name logs that its file was not found, and english is selected
        // instead, so help texts stay in English.
        edit("config.yml", config -> config.set("Plugin.Language", "klingon"));
        String out = String.join("\n", server.getOutput());
        assertTrue(out.contains("The selected klingon language file was not found."), out);
        assertTrue(out.contains("Language successfully selected to: english"), out);
        assertTrue(run("join alice", "cmd alice /luckybox help").contains("Opens this help."));
    }

    @Test
    void unknownSoundFallsBackWithSoundNotFound() throws Exception {
        edit("config.yml", config -> config.set("Sound.Buy.Sound", "block.note.block.hat"));
        // A dotted lower-case name is upper-cased with underscores, so block.note.block.hat
        // resolves to BLOCK_NOTE_BLOCK_HAT; an unknown name is reported in that form and
        // ENTITY_PLAYER_LEVELUP is used instead.
        assertEquals(Sound.BLOCK_NOTE_BLOCK_HAT, SelectConfig.soundBuyValue);
        edit("config.yml", config -> config.set("Sound.Buy.Sound", "no.such.sound"));
        String out = String.join("\n", server.getOutput());
        assertTrue(out.contains("The sound Buy: NO_SUCH_SOUND was not found!"), out);
        assertEquals(Sound.ENTITY_PLAYER_LEVELUP, SelectConfig.soundBuyValue);
    }
}
