/*
 * Runs a repeat test of one LuckyBox for a player. test fills a 54-slot view through Generator,
 * opens it and counts the round. It then either reports the round in which an item of the wanted
 * Material appeared, or schedules itself again after the player's speed in ticks. Per-player state
 * lives in five static maps keyed by Player; testEnable, testLuckyBox, testItem and speed must be
 * set before the first call, and every exit clears all five. onInventoryClick stops a running test
 * on any click in the test view.
 */
package net.priredex.luckyBox.events.settings;

import java.util.HashMap;

import net.priredex.lib.Spigot.Lib.messages.send;
import net.priredex.lib.Spigot.Lib.replace.Replace;
import net.priredex.luckyBox.Util;
import net.priredex.luckyBox.config.boxes.SelectLuckyBoxes;
import net.priredex.luckyBox.config.languages.SelectLanguage;
import net.priredex.luckyBox.events.generator.Generator;
import net.priredex.luckyBox.objects.luckyBoxes.LuckyBoxes;
import net.priredex.luckyBox.system.Main;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.scheduler.BukkitRunnable;

public class DebugTest implements Listener {

    public static HashMap<Player, Integer> testCount = new HashMap<>();
    public static HashMap<Player, Material> testItem = new HashMap<>();
    /**
     * Only the presence of a key matters, not its value; removing it stops the loop at the next
     * scheduled call.
     */
    public static HashMap<Player, Boolean> testEnable = new HashMap<>();
    public static HashMap<Player, String> testLuckyBox = new HashMap<>();
    public static HashMap<Player, Integer> speed = new HashMap<>();

    /**
     * onInventoryClick recognises the test view by this exact title.
     */
    private static String name = Util.SaveCode + Replace.replace(Main.prefix, "§4TEST");

    /*
        Repeatedly generates the LuckyBox until the searched item is found.
     */

    public static void test(Player player) {

        if (!testEnable.containsKey(player)) return;
        // The box is looked up by the name stored in testLuckyBox for this player.
        final LuckyBoxes wb = SelectLuckyBoxes.luckyBoxHashMap.get(testLuckyBox.get(player));

        final Inventory inventory = Bukkit.createInventory(null, 54, name);

        try {Generator.generate(wb,inventory);
        } catch (Exception e) {send.player(player,SelectLanguage.error);e.printStackTrace();
            // A generation failure sends the error and clears all state, so the test ends without
            // rescheduling.
            testCount.remove(player); testItem.remove(player); testEnable.remove(player); testLuckyBox.remove(player); speed.remove(player);
            return;}

        player.openInventory(inventory);
        // The first round stores 1 and each later round adds one, so a match in the third
        // generated box reports 3.
        if (testCount.containsKey(player)) {
            testCount.replace(player, testCount.get(player) + 1);
        } else {
            testCount.put(player, 1);
        }
        // Scans all 54 slots and stops at the first item whose Material equals testItem, then
        // closes the view and clears the state.
        for (int i = 0; i < 54; i++) {
            if (inventory.getItem(i) != null) {
                if (inventory.getItem(i).getType() == testItem.get(player)) {
                    send.player(player, Main.prefix + " §2The searched item §7(§6" + testItem.get(player) + "§7) §2was found in the §6" + testCount.get(player) + " th §2LuckyBox.");
                    player.closeInventory();
                    testCount.remove(player);
                    testItem.remove(player);
                    testEnable.remove(player);
                    testLuckyBox.remove(player);
                    speed.remove(player);
                    return;
                }
            }
        }
        // With no match, the next round runs after speed ticks; for example, speed 20 waits 20
        // ticks, and that round's new view replaces the open one.
        new BukkitRunnable(){@Override public void run() {test(player);}}.runTaskLater(Main.plugin,speed.get(player));
    }

    /*
        When clicking in an inventory, all actions are cancelled and an execution is quit.
     */
    @EventHandler
    public void onInventoryClick(InventoryClickEvent e) {
        Player player = (Player) e.getWhoClicked();
        String title =e.getWhoClicked().getOpenInventory().getTitle();

        // Clicks in the test view are cancelled even after a test has ended while the view is
        // still open.
        if (title.equals(name)){
            e.setCancelled(true);
        } else return;
        // With a test running, closing and resetting happen one tick later, outside the click
        // handler, and a pending test call then returns at its testEnable check.
        if (!testEnable.containsKey(player)) return;
        e.setCancelled(true);
        new BukkitRunnable(){
            @Override
            public void run() {
                player.closeInventory();
                testCount.remove(player); testItem.remove(player); testEnable.remove(player); testLuckyBox.remove(player); speed.remove(player);
                send.player(player,Main.prefix + " §4Test was canceled.");
            }
        }.runTaskLater(Main.plugin,1);
    }
}
