package com.velnenix.stages.scenes;

import com.velnenix.stages.objects.Inventory;
import com.velnenix.stages.vo.Constants;
import com.velnenix.stages.vo.enums.TexturesEnum;

import org.anddev.andengine.entity.scene.Scene;

/**
 * The game screen: the inventory bar and the room of CURRENT_LEVEL, class Stage<CURRENT_LEVEL + 1>.
 * A level with no stage class gets a plain TopRoom.
 */
public class GameScene extends Scene {
	
	private Inventory inventory;

	public GameScene() {
		TexturesEnum.clearLastTextures();
		inventory = new Inventory(this);
		
		Class<?> stage = getStageClass(Constants.CURRENT_LEVEL + 1);
		TopRoom room;
		try {
			room = (stage == null) ? new TopRoom(this) : (TopRoom) stage.getConstructor(GameScene.class).newInstance(this);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
		room.isLastStage = (getStageClass(Constants.CURRENT_LEVEL + 2) == null);
		Constants.currentStage = room;
	}
	
	private static Class<?> getStageClass(int level) {
		try {
			return Class.forName("com.velnenix.stages.scenes.stages.Stage" + level);
		} catch (ClassNotFoundException e) {
			return null;
		}
	}
	
	public Inventory getInventory() {
		return inventory;
	}
	
	/**
	 * Called once the room is built, so the bar and its items lie above the room's sprites.
	 */
	public void refineInventory() {
		inventory.bringToFront();
	}
}
