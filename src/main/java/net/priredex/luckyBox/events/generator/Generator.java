/*
 * Registers each of the box's items in a RandomCollection under its probability, then draws
 * luckyBoxItemAmount stacks and adds each drawn stack to the given inventory.
 */
package net.priredex.luckyBox.events.generator;

import net.priredex.lib.Spigot.Lib.messages.send;
import net.priredex.luckyBox.objects.luckyBoxes.LuckyBoxes;
import net.priredex.luckyBox.system.Main;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Generator {


    public static void generate(LuckyBoxes lb, Inventory inventory){
        RandomCollection<ItemStack> rc = new RandomCollection<>();
        for(int i = 0;i < lb.item.size();i++){
            rc.add(lb.item.get(i).probability,lb.item.get(i).itemStack);
        }
        // An amount of 3 adds three drawn stacks, one at a time. An amount of 0 adds none but
        // still writes the separator debug line.
        for(int i = 0;i < lb.luckyBoxItemAmount;i++){
            ItemStack itemStack = rc.next();
            send.debug(Main.plugin,"ItemStack for:" + lb.name + ": " + itemStack, 2);
            inventory.addItem(itemStack);
        }
        send.debug(Main.plugin,"-----------", 2);
    }
}
