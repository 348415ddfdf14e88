package com.velnenix.stages.scenes.stages;

import com.velnenix.stages.objects.StageSprite;
import com.velnenix.stages.scenes.GameScene;
import com.velnenix.stages.scenes.TopRoom;

/**
 * A small room of the tests' own, found by GameScene for level 120: it hands two items to the
 * inventory and counts key presses.
 */
public class Stage120 extends TopRoom {

	public StageSprite first, second;
	public int keyPresses;

	public Stage120(GameScene mainScene) {
		super(mainScene);
	}

	@Override
	protected void initRoom() {
		first = new StageSprite(20, 20, 48, 48, getSkin("stage77/camomile.png", 64, 64), getDepth());
		second = new StageSprite(80, 20, 48, 48, getSkin("stage77/camomile.png", 64, 64), getDepth());
		attachAndRegisterTouch(first);
		attachAndRegisterTouch(second);
		addItem(first);
		addItem(second);
		super.initRoom();
	}

	@Override
	public void onKeyPressed() {
		keyPresses++;
	}
}
