/*
 * Runs a safe-dial puzzle. Two hidden buttons step an integer value down or up by one and turn the
 * hand sprite to value times 45 degrees. After each step, checkTheWin compares value with the next
 * entry in answers. On a match, the locker with the same index slides out and the index advances,
 * and matching the last entry hides the hand and opens the doors. Lockers and answers are paired
 * by index, so there must be at least as many lockers as answers.
 */
package com.velnenix.stages.scenes.stages;

import com.velnenix.stages.objects.StageSprite;
import com.velnenix.stages.objects.UnseenButton;
import com.velnenix.stages.scenes.GameScene;
import com.velnenix.stages.scenes.TopRoom;
import com.velnenix.stages.utils.StagePosition;
import com.velnenix.stages.vo.enums.SoundsEnum;

import java.util.ArrayList;

import org.anddev.andengine.entity.modifier.MoveXModifier;
import org.anddev.andengine.entity.modifier.RotationModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class Stage74 extends TopRoom {

	private ArrayList<StageSprite> lockers;
	private StageSprite hand;
	private StageSprite lockerFlop1;
	private StageSprite lockerFlop2;
	private UnseenButton rotateLeft;
	private UnseenButton rotateRight;
	
	private int currentAnswerIndex;
	private int value;
	/**
	 * These are the target values in turn. value is never reset, so each target is reached from
	 * the one before it; for example, from 3, seven left taps reach -4.
	 */
	private int[] answers;
	
	
	public Stage74(GameScene mainScene) {
		super(mainScene);
	}


	@Override
	protected void initRoom() {
		initSides();
		
		value = 0;
		currentAnswerIndex = 0;
		answers = new int[] {3, -4, 2, -7, 5, -1};
		
		hand = new StageSprite(171, 228, 142, 142, getSkin("stage74/Safe_Ruch.png", 256, 256), getDepth());
		rotateLeft = new UnseenButton(134, 171, 88, 99, getDepth());
		rotateRight = new UnseenButton(250, 171, 88, 99, getDepth());
		
		final TextureRegion lockerTexture = getSkin("stage74/tube.png", 256, 64);
		// Index order alternates between the left lockers (x -24) and the right ones (x 343), row
		// by row. The even and odd shift in checkTheWin relies on this order.
		lockers = new ArrayList<StageSprite>() {{
			add(new StageSprite(-24, 215, 160, 51, lockerTexture, getDepth()));
			add(new StageSprite(343, 215, 160, 51, lockerTexture.deepCopy(), getDepth()));
			add(new StageSprite(-24, 256, 160, 51, lockerTexture.deepCopy(), getDepth()));
			add(new StageSprite(343, 256, 160, 51, lockerTexture.deepCopy(), getDepth()));
			add(new StageSprite(-24, 297, 160, 51, lockerTexture.deepCopy(), getDepth()));
			add(new StageSprite(343, 297, 160, 51, lockerTexture.deepCopy(), getDepth()));
		}};
		
		lockerFlop1 = new StageSprite(111, 216, 22, 123, getSkin("stage74/left_wall.jpg", 32, 128), getDepth());
		lockerFlop2 = new StageSprite(111, 216, 22, 123, getSkin("stage74/right-wall.jpg", 32, 128), getDepth());
		
		attachChild(hand);
		attachAndRegisterTouch(rotateLeft);
		attachAndRegisterTouch(rotateRight);
		
		for (StageSprite lock : lockers) {
			// Lockers with a positive x, the right-hand column, are mirrored horizontally.
			if (lock.getX() > 0) {
				lock.setFlippedHorizontal(true);
			}
			attachAndRegisterTouch(lock);
		}
		attachAndRegisterTouch(lockerFlop1);
		attachAndRegisterTouch(lockerFlop2);
		
		
		super.initRoom();
	}
	
	
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, Scene.ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		boolean result = true;
		if (pSceneTouchEvent.isActionDown()) {
			if (rotateLeft.equals(pTouchArea)) {
				// One notch turns the hand sprite 45 degrees, animated over 0.2 s, to the angle of the
				// new value, so a turn that starts mid-animation still ends on its notch.
				hand.registerEntityModifier(new RotationModifier(0.2f, hand.getRotation(), (value-1)*45));
				value--;
				checkTheWin();
				SoundsEnum.playSound(SoundsEnum.CLICK);
				return result;
			} else if (rotateRight.equals(pTouchArea)) {
				// The angle is not wrapped, so value -7 targets -315 degrees and value 5 targets
				// 225.
				hand.registerEntityModifier(new RotationModifier(0.2f, hand.getRotation(), (value+1)*45));
				SoundsEnum.playSound(SoundsEnum.CLICK);
				value++;
				checkTheWin();
				return result;
			}
		}
		result = super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY);
		return result;
	}
	
	
	private void checkTheWin() {
		// Only the entry at currentAnswerIndex is tested, so passing through other target values
		// on the way does nothing. Once all six are met, the index equals answers.length, and
		// later taps only move value and the hand.
		if (currentAnswerIndex < answers.length && !isLevelComplete) {
			if (value == answers[currentAnswerIndex] && !isLevelComplete) {
				// Left lockers slide left, right lockers slide right
				float shift;
				if (currentAnswerIndex % 2 == 0) {
					shift = StagePosition.applyH(-75f);
				} else {
					shift = StagePosition.applyH(75f);
				}
				
				// The one-second slide is relative to the locker's current X, so it adds to any
				// earlier offset.
				lockers.get(currentAnswerIndex).registerEntityModifier(
						new MoveXModifier(1f, 
								lockers.get(currentAnswerIndex).getX(), 
								lockers.get(currentAnswerIndex).getX() + shift));
				currentAnswerIndex++;
				if (currentAnswerIndex == answers.length) {
					openDoors();
					hand.hide();
					SoundsEnum.playSound(SoundsEnum.SUCCESS);
				}
			}
		}
		
	}

	
}
