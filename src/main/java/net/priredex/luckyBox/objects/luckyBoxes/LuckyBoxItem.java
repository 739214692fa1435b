package net.priredex.luckyBox.objects.luckyBoxes;

import org.bukkit.inventory.ItemStack;

/**
 * One prize of a LuckyBox: its key under Items in the box file, its weight and the item.
 */
public class LuckyBoxItem {
	public String key;
	public Integer probability;
	public ItemStack itemStack;

	public LuckyBoxItem(String key, Integer probability, ItemStack itemStack) {
		this.key = key;
		this.probability = probability;
		this.itemStack = itemStack;
	}
}
