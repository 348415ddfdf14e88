/*
 * Holds an item's id and selection flag, and new items start outside the inventory.
 */
package com.velnenix.stages.vo;

public class ItemData {
	
	public int key;
	public boolean
		isSelected,
		isInventoryItem;
	
	public ItemData(int itemId, boolean selected) {
		key = itemId;
		isSelected = selected;
		isInventoryItem = false;
	}

}
