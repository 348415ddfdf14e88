/*
 * Runs a multi-touch sequence puzzle over three hidden buttons labelled U, M and D. A first-finger
 * press on a button selects its letter. A second finger pressing a button while a letter is
 * selected changes the selection to "T" for the U and D pair, or to "E" for any other pair. Each
 * first-finger release adds the selection to clickedData, and the doors open once clickedData
 * contains code.
 */
package com.velnenix.stages.scenes.stages;

import com.velnenix.stages.objects.UnseenButton;
import com.velnenix.stages.scenes.GameScene;
import com.velnenix.stages.scenes.TopRoom;
import com.velnenix.stages.vo.enums.SoundsEnum;

import java.util.ArrayList;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;

public class Stage78 extends TopRoom {
	
	private ArrayList<UnseenButton> items;
	private String code;
	private String clickedData;
	private String lastClickedData;


	public Stage78(GameScene mainScene) {
		super(mainScene);
	}


	@Override
	protected void initRoom() {
		initSides();
		lastClickedData = "";
		clickedData = "";
		code = "TMDMUMDMT";
		
		items = new ArrayList<UnseenButton>() {{
			add(new UnseenButton(13, 156, 84, 77, getDepth(), "U"));
			add(new UnseenButton(377, 249, 84, 77, getDepth(), "M"));
			add(new UnseenButton(13, 336, 84, 77, getDepth(), "D"));
		}};
		
		for (final UnseenButton btn : items) {
			attachAndRegisterTouch(btn);
		}
		
		super.initRoom();
	}
	
	
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, Scene.ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if (pSceneTouchEvent.isActionDown()) {
			// Pointer 0 is the first finger down.
			if (pSceneTouchEvent.getPointerID() == 0) {
				for (final UnseenButton item : items) {
					if (item.equals(pTouchArea)) {
						lastClickedData = item.getData();
						SoundsEnum.playSound(SoundsEnum.CLICK);
						break;
					}
				}
			} else {
				// A second finger on the opposite button (up with down) gives "T"
				for (final UnseenButton item : items) {
					// This needs an earlier first-finger selection; with none, a second finger is
					// ignored.
					if (item.equals(pTouchArea) && lastClickedData.length() > 0) {
						if (lastClickedData.equals("U") && item.getData().equals("D")) {
							lastClickedData = "T";
						} else if (lastClickedData.equals("D") && item.getData().equals("U")) {
							lastClickedData = "T";
						} else {
							lastClickedData = "E";
						}
						SoundsEnum.playSound(SoundsEnum.CLICK);
						break;
					}
				}
				
			}
		}
		
		// lastClickedData is not cleared, so a later first-finger release adds the same letter
		// again. Example: hold U, tap D with a second finger, then lift the first finger, and "T"
		// is added, the first letter of code.
		if (pSceneTouchEvent.isActionUp()) {
			if (pSceneTouchEvent.getPointerID() == 0) {
				clickedData = clickedData + lastClickedData;
				if (clickedData.contains(code)) {
					openDoors();
					SoundsEnum.playSound(SoundsEnum.SUCCESS);
				}
			}
		}
		// Every event still goes to the parent handler, after this room's handling.
		return super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY);
	}
	
}
