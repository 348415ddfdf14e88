/*
 * Runs a keypad-code room. A hidden button shows or hides a CodeTab built with the code "1275",
 * and the doors open when the tab reports success through onCodeVerified. Every press is first
 * passed to the tab's processButtonsClick, so its buttons see the touch before the show/hide check
 * runs.
 */
package com.velnenix.stages.scenes.stages;

import com.velnenix.stages.objects.CodeTab;
import com.velnenix.stages.objects.UnseenButton;
import com.velnenix.stages.scenes.GameScene;
import com.velnenix.stages.scenes.ICodeTabListener;
import com.velnenix.stages.scenes.TopRoom;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;

public class Stage75 extends TopRoom implements ICodeTabListener {
	
	private UnseenButton showTab;
	private CodeTab tab;

	public Stage75(GameScene mainScene) {
		super(mainScene);
	}


	@Override
	protected void initRoom() {
		initSides();
		
		tab = new CodeTab(mainScene, this, this, "1275");
		showTab = new UnseenButton(22, 261, 67, 76, getDepth());
		
		attachAndRegisterTouch(showTab);
		
		super.initRoom();
	}
	
	
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, Scene.ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if (pSceneTouchEvent.isActionDown()) {
			// This runs for every pressed area, including showTab itself, and also while the tab
			// is hidden.
			tab.processButtonsClick(pTouchArea);
			if (showTab.equals(pTouchArea)) {
				if (!tab.isVisible()) {
					tab.show();
				} else {
					tab.hide();
				}
				// The toggle press is consumed here and never reaches the parent handler.
				return true;
			}
		}

		return super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY);
	}
	

	@Override
	public void onKeyCardInsert() {
		
	}


	@Override
	public void onCodeVerified() {
		openDoors();
	}
	
	
}
