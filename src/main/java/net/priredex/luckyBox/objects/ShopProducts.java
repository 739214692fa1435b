/*
 * Plain holder for one shop product, filled positionally by SelectShop.onSelect from
 * Products.<key>. Its public fields are mutable and unchecked. itemMaterial arrives upper-cased
 * with dots turned into underscores, and price is read as a double, so 100 becomes 100.0.
 */
package net.priredex.luckyBox.objects;

import java.util.List;

/**
 * One product of the shop as read from shop.yml. luckyBox is the name of the box it sells.
 */
public class ShopProducts {
	public String luckyBox;
	public Boolean displayItem;
	/**
	 * Index of the product's slot in the shop GUI, e.g. 11 for the default chestSmall.
	 */
	public Integer slot;
	/**
	 * How many boxes one purchase gives; GivePlayerLuckyBox.giveWB sets it as the stack amount.
	 */
	public Integer itemAmount;
	public String itemMaterial;
	public Boolean itemBase64;
	public String itemBase64Value;
	public String itemDisplayName;
	public List<String> itemLore;
	public Double price;
	public String permToBuy;
	public Boolean permToSeeNeeded;
	public String permToSee;

	/**
	 * Arguments are in the order SelectShop passes them. Several are String or Boolean, so
	 * swapping two of the same type still compiles.
	 */
	public ShopProducts(String luckyBox, Boolean displayItem, Integer slot, Integer itemAmount, String itemMaterial, Boolean itemBase64, String itemBase64Value,
			String itemDisplayName, List<String> itemLore, Double price, String permToBuy, Boolean permToSeeNeeded, String permToSee) {
		this.luckyBox = luckyBox;
		this.displayItem = displayItem;
		this.slot = slot;
		this.itemAmount = itemAmount;
		this.itemMaterial = itemMaterial;
		this.itemBase64 = itemBase64;
		this.itemBase64Value = itemBase64Value;
		this.itemDisplayName = itemDisplayName;
		this.itemLore = itemLore;
		this.price = price;
		this.permToBuy = permToBuy;
		this.permToSeeNeeded = permToSeeNeeded;
		this.permToSee = permToSee;
	}
}
