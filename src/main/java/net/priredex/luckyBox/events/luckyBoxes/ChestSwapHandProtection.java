package net.priredex.luckyBox.events.luckyBoxes;

import de.tr7zw.nbtapi.NBTItem;

import net.priredex.luckyBox.config.boxes.SelectLuckyBoxes;
import net.priredex.luckyBox.objects.luckyBoxes.LuckyBoxes;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerSwapHandItemsEvent;
import org.bukkit.inventory.ItemStack;

/**
 * Keeps LuckyBox chests out of the offhand.
 */
public class ChestSwapHandProtection implements Listener
{
    /*
    Prevents swapping a LuckyBox chest into the offhand
     */

    @EventHandler
    public void onSwap(PlayerSwapHandItemsEvent e)
    {
        // The item that would land in the offhand after the swap.
        ItemStack item = e.getOffHandItem();
        if (item == null) return; if (item.getType() == Material.AIR) return;
        NBTItem nbti = new NBTItem(item);
        for (LuckyBoxes wb : SelectLuckyBoxes.allLuckyBoxesObj)
        {
            // The swap is cancelled only when the key matches, the box type is "chest" and the
            // material is CHEST.
            if (nbti.hasKey("wbs_chest_" + wb.name.toLowerCase())) if (wb.type.toLowerCase().equals("chest"))
            {
                if (item.getType() == Material.CHEST) e.setCancelled(true);
            }
        }
    }

    /*
    Ensures that if the chest remains in the offhand, this will be thrown out.
     */

    @EventHandler
    public void onInteract(PlayerInteractEvent e)
    {
        Player player = e.getPlayer();
        // Acts only when the event has an item and the offhand is not empty.
        if (e.getItem() == null) return; if (player.getInventory().getItemInOffHand().getType() == Material.AIR) return;
        ItemStack item = player.getInventory().getItemInOffHand();
        NBTItem nbti = new NBTItem(item);
        for (LuckyBoxes wb : SelectLuckyBoxes.allLuckyBoxesObj)
        {
            // Same three-part match as the swap check: box type, CHEST material and NBT key.
            if (wb.type.toLowerCase().equals("chest")&&item.getType() == Material.CHEST&&nbti.hasKey("wbs_chest_" + wb.name.toLowerCase()))
            {
                // Drops the offhand stack at the player, empties the offhand and cancels the
                // interaction, so the chest is not placed from the offhand.
                player.getLocation().getWorld().dropItem(player.getLocation(), item);
                player.getInventory().setItemInOffHand(null);
                player.updateInventory();
                e.setCancelled(true);

            }
        }
    }
}
