package net.priredex.luckyBox.events.luckyBoxes;

import de.tr7zw.nbtapi.NBTItem;

import net.priredex.lib.Spigot.Lib.messages.send;
import net.priredex.luckyBox.config.boxes.SelectLuckyBoxes;
import net.priredex.luckyBox.config.languages.SelectLanguage;
import net.priredex.luckyBox.events.generator.Generator;
import net.priredex.luckyBox.objects.luckyBoxes.LuckyBoxes;
import net.priredex.luckyBox.system.Main;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.Chest;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.metadata.FixedMetadataValue;

/**
 * Fills placed LuckyBox chests and empties them when broken. The marker key set on placement must
 * match the key checked on break exactly.
 */
public class ChestListener implements Listener
{

    /*
       Generate a LuckyBoxes when the chest is placed.
     */

    @EventHandler
    public void onBlockPlace(BlockPlaceEvent e)
    {
        Player player = e.getPlayer();
        // Stops when there is no block, the player's hand is empty, or the event has no item in
        // hand.
        if (e.getBlock() == null) return; if (player.getItemInHand().getType() == Material.AIR) return; if (e.getItemInHand() == null) return;
        Block block = e.getBlock(); ItemStack item = e.getItemInHand(); NBTItem nbti = new NBTItem(item);
        for (LuckyBoxes wb : SelectLuckyBoxes.allLuckyBoxesObj)
        {
            // A box applies only if its type is "chest" (any case), the placed block is a chest,
            // and the item carries "wbs_chest_" plus the lowercased box name.
            if (wb.type.toLowerCase().equals("chest")&&block.getType() == Material.CHEST&&nbti.hasKey("wbs_chest_" + wb.name.toLowerCase()))
            {
                Chest chest = (Chest) block.getState();
                try
                {
                    // If generation throws, the player gets the error message and the chest is
                    // left unmarked, so breaking it later falls through to normal handling.
                    Generator.generate(wb, chest.getInventory());
                }
                catch (Exception ex)
                {
                    send.player(player, SelectLanguage.error); ex.printStackTrace(); return;
                }
                // Bukkit metadata is not saved with the world, so after a restart this chest is no
                // longer recognised as a LuckyBox chest. The marker carries the box's name.
                block.setMetadata("WB1MD58625", new FixedMetadataValue(Main.plugin, wb.name));


                // Creative placing does not use up the item, so with chestRemoveInCreativemode one
                // matching item is taken from hotbar slots 0-8 by hand. Only the first match is
                // changed.
                if (player.getGameMode() == GameMode.CREATIVE&&wb.chestRemoveInCreativemode)
                {
                    for (int slot = 0; slot < 9; slot++)
                    {
                        ItemStack hotbarItem = player.getInventory().getItem(slot);
                        if (hotbarItem != null)
                        {
                            NBTItem hotbarNbti = new NBTItem(hotbarItem);
                            if (hotbarNbti.hasKey("wbs_chest_" + wb.name.toLowerCase()))
                            {
                                // A stack of 1 becomes 0 and its slot is cleared to null instead
                                // of keeping an empty stack.
                                int amount = hotbarItem.getAmount() - 1;
                                hotbarItem.setAmount(amount);
                                player.getInventory().setItem(slot, amount > 0 ? hotbarItem : null);

                                break;
                            }
                        }

                    }
                    player.updateInventory();
                }
            }
        }
    }

    /*
    Drops the items from the chest as soon as it is broken and removes the marker from it
     */

    @EventHandler
    public void onBlockBreak(BlockBreakEvent e)
    {
        Block block = e.getBlock();
        // Only chests marked on placement are handled here.
        if (!block.hasMetadata("WB1MD58625")) return; if (!(block.getType() == Material.CHEST)) return;

        Chest chest = (Chest) block.getState();
        for (ItemStack item : chest.getInventory().getContents())
        {
            if (item != null)
            {
                block.getWorld().dropItemNaturally(block.getLocation(), item);
            }
        }
        // The break is cancelled and the block is later set to air by hand, so the normal chest
        // drop does not happen.
        e.setCancelled(true);
        Object box = block.getMetadata("WB1MD58625").get(0).value();
        block.removeMetadata("WB1MD58625", Main.plugin);
        for (LuckyBoxes wb : SelectLuckyBoxes.allLuckyBoxesObj)
        {
            // One plain chest drops when the box that filled this chest has chestDropByBreak.
            if (wb.chestDropByBreak&&wb.name.equals(box)) block.getLocation().getWorld().dropItem(block.getLocation(), new ItemStack(Material.CHEST));
        }
        block.setType(Material.AIR);
    }
}
