/*
 * Runs a dial puzzle. Each tap on the wheel turns it another 22.5 degrees, and each tap on the
 * hidden calc button adds the letter for the wheel's current angle to clickedData. Once
 * clickedData holds code as four entries in a row, the wheel is hidden and the doors open. The
 * wheel angle is the only state the two touch paths share, so the player turns the wheel first and
 * then confirms each letter.
 */
package com.velnenix.stages.scenes.stages;

import android.util.Log;

import com.velnenix.stages.objects.StageSprite;
import com.velnenix.stages.objects.UnseenButton;
import com.velnenix.stages.scenes.GameScene;
import com.velnenix.stages.scenes.TopRoom;
import com.velnenix.stages.utils.StagePosition;
import com.velnenix.stages.vo.Constants;
import com.velnenix.stages.vo.enums.SoundsEnum;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;

public class Stage73 extends TopRoom {
	
	private UnseenButton calcButton;
	private String code;
	private String clickedData;
	private StageSprite wheel;
	private float rotateValue;

	public Stage73(GameScene mainScene) {
		super(mainScene);
	}


	@Override
	protected void initRoom() {
		// This is the step for each wheel tap. The calc branch also compares the angle against it
		// as the 22.5 degree position.
		rotateValue = 22.5f;
		clickedData = "";
		code = "ABCD";
		
		initSides();
		
		// The wheel rotates about its centre. When the X and Y stage scales differ, its size,
		// pivot and position are recomputed with one axis' scaling for both sides, so it stays
		// square and centred on stage point (240, 300). Equal scales keep the constructor's size
		// and position.
		wheel = new StageSprite(180, 241, 118, 118, getSkin("stage73/wheel.png", 128, 128), getDepth());
		if (Constants.STAGE_SCALE_X < Constants.STAGE_SCALE_Y) {
			wheel.setSize(StagePosition.applyH(118), StagePosition.applyH(118));
			wheel.setRotationCenter(StagePosition.applyH(59), StagePosition.applyH(118)/2);
			wheel.setPosition(StagePosition.applyH(240)-StagePosition.applyH(59), StagePosition.applyV(300)-StagePosition.applyH(59));
		} else if (Constants.STAGE_SCALE_X > Constants.STAGE_SCALE_Y){
			wheel.setSize(StagePosition.applyV(118), StagePosition.applyV(118));
			wheel.setRotationCenter(StagePosition.applyV(59), StagePosition.applyV(118)/2);
			wheel.setPosition(StagePosition.applyH(240)-StagePosition.applyV(59), StagePosition.applyV(300)-StagePosition.applyV(59));
		}

		calcButton = new UnseenButton(11, 247, 87, 91, getDepth());
		
		attachAndRegisterTouch(wheel);
		attachAndRegisterTouch(calcButton);
		
		super.initRoom();
	}
	
	
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, Scene.ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		boolean result = true;
		if (pSceneTouchEvent.isActionDown()) {
			if (wheel.equals(pTouchArea)) {
				wheel.setRotation(getNextRotation());
				SoundsEnum.playSound(SoundsEnum.CLICK);
				return result;
			}
			// After the level is complete, the calc button falls through to the parent handler.
			if (calcButton.equals(pTouchArea) && !isLevelComplete) {
				// Each wheel position maps to a letter; opposite positions give the same letter
				if (wheel.getRotation() == 45 || wheel.getRotation() == 225) {
					clickedData += "A";
				} else if (wheel.getRotation() == 0 || wheel.getRotation() == 360 || wheel.getRotation() == 180) {
					clickedData += "B";
				} else if (wheel.getRotation() == rotateValue || wheel.getRotation() == 202.5f) {
					clickedData += "C";
				} else if (wheel.getRotation() == 315 || wheel.getRotation() == 135) {
					clickedData += "D";
				} else {
					// Any other angle, such as 90, adds "-". That breaks a partial run, because
					// contains looks for the four letters side by side.
					clickedData += "-";
				}
				
				Log.i(TAG, "rotate = " + clickedData + " val = " + wheel.getRotation()); 
				
				// Example: turn to 45 and confirm (A), then 180 (B), 202.5 (C) and 315 (D). That
				// leaves "ABCD" at the end and solves the puzzle, whatever wrong entries came
				// before.
				if (clickedData.contains(code)) {
					wheel.hide();
					openDoors();
					SoundsEnum.playSound(SoundsEnum.SUCCESS);
					return result;
				} else {
					SoundsEnum.playSound(SoundsEnum.CLICK);
					return result;
				}
			}
		}
		result = super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY);
		return result;
	}
	
	/**
	 * Adds one step, but wraps past 360 to 22.5 rather than to 0. The cycle is 22.5, 45, ...,
	 * 337.5, 360, 22.5, so 0 can only be the angle before any turn, which is why the B test also
	 * accepts 360.
	 */
	private float getNextRotation() {
		if (wheel.getRotation()+rotateValue > 360) {
			return rotateValue;
		} else {
			return wheel.getRotation()+rotateValue;
		}
	}
	
}
