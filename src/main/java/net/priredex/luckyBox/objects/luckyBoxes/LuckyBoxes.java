/*
 * Holder for one box's settings and prize list. name is the key of
 * SelectLuckyBoxes.luckyBoxHashMap and, lower-cased, part of the item's NBT tag. luckyBoxName is
 * the coloured text shown to players. type decides whether GivePlayerLuckyBox makes a chest or a
 * use item.
 */
package net.priredex.luckyBox.objects.luckyBoxes;

import java.util.ArrayList;

/**
 * One LuckyBox as read from LuckyBoxes/<name>.yml.
 */
public class LuckyBoxes {
	public String name;
	/**
	 * Compared case-insensitively with "chest"; any other value makes the box a use item.
	 */
	public String type;
	public Boolean chestDropByBreak;
	public Boolean chestRemoveInCreativemode;
	public Boolean useItemRemoveByUse;
	/**
	 * Passed as is to Material.valueOf when useItemBase64 is false, so it must be an exact enum
	 * name.
	 */
	public String useItemMaterial;
	public Boolean useItemBase64;
	public String useItemBase64Value;
	public String luckyBoxName;
	/**
	 * Number of prizes per opening. BoxTest expects the prize inventory to be the next multiple of
	 * nine above it, e.g. 9 gives 18 and 8 gives 9.
	 */
	public Integer luckyBoxItemAmount;
	public ArrayList<LuckyBoxItem> item;

	public LuckyBoxes(String name, String type, Boolean chestDropByBreak, Boolean chestRemoveInCreativemode, Boolean useItemRemoveByUse, String useItemMaterial,
			Boolean useItemBase64, String useItemBase64Value, String luckyBoxName, Integer luckyBoxItemAmount, ArrayList<LuckyBoxItem> item) {
		this.name = name;
		this.type = type;
		this.chestDropByBreak = chestDropByBreak;
		this.chestRemoveInCreativemode = chestRemoveInCreativemode;
		this.useItemRemoveByUse = useItemRemoveByUse;
		this.useItemMaterial = useItemMaterial;
		this.useItemBase64 = useItemBase64;
		this.useItemBase64Value = useItemBase64Value;
		this.luckyBoxName = luckyBoxName;
		this.luckyBoxItemAmount = luckyBoxItemAmount;
		this.item = item;
	}
}
