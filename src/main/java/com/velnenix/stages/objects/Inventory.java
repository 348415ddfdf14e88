/*
 * Keeps the items the player has picked up in a bar under the room, lays them out in fixed slots
 * and marks one as selected. addItem and removeSelectedItem lay out all items again from their
 * list order, so the slots stay packed from the left. Touches reach the bar through
 * processItemClick and processHomeButton, and bringToFront restacks it above the room.
 */
package com.velnenix.stages.objects;

import com.velnenix.stages.scenes.GameScene;
import com.velnenix.stages.utils.StagePosition;
import com.velnenix.stages.vo.Constants;
import com.velnenix.stages.vo.enums.SoundsEnum;
import com.velnenix.stages.vo.enums.TexturesEnum;

import java.util.ArrayList;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.scene.Scene.ITouchArea;

/**
 * The bar below the room (design y 600..800): a home button at its left, then slots of 88 for the
 * items, left to right. SELECT_RECT marks the selected item.
 */
public class Inventory {
	
	/**
	 * Slot i sits at design x 110 + 92 i, so the third item is at 294; the 4 units beyond the size
	 * of 88 are the gap.
	 */
	private static final int SLOTS_X = 110, SLOT_STEP = 92, SLOT_Y = 656, SLOT_SIZE = 88;
	
	private GameScene scene;
	private StageSprite bar, selectRect, selectedItem;
	private UnseenButton homeButton;
	private ArrayList<StageSprite> items;

	public Inventory(GameScene _scene) {
		scene = _scene;
		items = new ArrayList<StageSprite>();
		bar = new StageSprite(0, 600, 480, 200, TexturesEnum.INVENTORY.getTextureRegion(), 0);
		homeButton = new UnseenButton(10, 650, 90, 100, 0);
		selectRect = new StageSprite(SLOTS_X, SLOT_Y, SLOT_SIZE, SLOT_SIZE, TexturesEnum.SELECT_RECT.getTextureRegion(), 0);
		selectRect.hide();
		scene.attachChild(bar);
		scene.attachChild(homeButton);
		scene.attachChild(selectRect);
		// Only the home button is registered here; items are not, yet removeSelectedItem
		// unregisters them.
		scene.registerTouchArea(homeButton);
	}
	
	/**
	 * Detaches and attaches the bar, its items and the mark again, so they follow the room's sprites.
	 */
	public void bringToFront() {
		ArrayList<IEntity> entities = new ArrayList<IEntity>();
		entities.add(bar);
		entities.add(homeButton);
		entities.addAll(items);
		entities.add(selectRect);
		// Re-attaching moves each entity to the end of the child list in this order, so the bar
		// lies under its items and the mark lies above them.
		for (IEntity entity : entities) {
			scene.detachChild(entity);
			scene.attachChild(entity);
		}
	}
	
	public void processItemClick(ITouchArea area) {
		if (items.contains(area)) {
			selectedItem = (StageSprite) area;
			// The item's position is already in pixels, so it is copied without scaling.
			selectRect.setPosition(selectedItem.getX(), selectedItem.getY());
			selectRect.setVisible(true);
		}
	}
	
	public void processHomeButton(ITouchArea area) {
		if (homeButton.equals(area)) {
			SoundsEnum.playSound(SoundsEnum.CLICK);
			Constants.sceneManager.setMainMenuScreen();
		}
	}
	
	public void addItem(StageSprite item) {
		items.add(item);
		// An item is resized to the slot whatever its size was in the room.
		item.setSize(StagePosition.applyH(SLOT_SIZE), StagePosition.applyV(SLOT_SIZE));
		placeItems();
		// Above the bar, which was brought to the front when the room was built.
		scene.detachChild(item);
		scene.attachChild(item);
		SoundsEnum.playSound(SoundsEnum.ITEM_CLICK);
	}
	
	public boolean isInventoryItem(StageSprite item) {
		return items.contains(item);
	}
	
	public StageSprite getSelectedItem() {
		return selectedItem;
	}
	
	public void removeSelectedItem() {
		if (selectedItem != null) {
			items.remove(selectedItem);
			scene.detachChild(selectedItem);
			scene.unregisterTouchArea(selectedItem);
			// Later items shift left into the freed slot.
			placeItems();
			endSelection();
		}
	}
	
	public void hideSelectedItem() {
		if (selectedItem != null) {
			// A hidden item stays in the list and keeps its slot.
			selectedItem.hide();
			endSelection();
		}
	}
	
	private void endSelection() {
		selectedItem = null;
		selectRect.hide();
	}
	
	private void placeItems() {
		for (int i = 0; i < items.size(); i++) {
			items.get(i).setPosition(StagePosition.applyH(SLOTS_X + i * SLOT_STEP), StagePosition.applyV(SLOT_Y));
		}
	}
}
