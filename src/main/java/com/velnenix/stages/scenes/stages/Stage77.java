/*
 * Runs a flower puzzle in rounds. Tapping a petal toggles its visibility, and pressing the hidden
 * fix button on the urn checks whether every letter in the current answers row is on a visible
 * petal. A match advances answerIndex, and clearing the last row opens the doors. The check only
 * runs after the urn has been dragged out of a band, so the two touch handlers share drag state: a
 * press on the urn records the grab offset, moves slide it sideways, and release ends the drag.
 */
package com.velnenix.stages.scenes.stages;

import com.velnenix.stages.objects.StageSprite;
import com.velnenix.stages.objects.UnseenButton;
import com.velnenix.stages.scenes.GameScene;
import com.velnenix.stages.scenes.TopRoom;
import com.velnenix.stages.utils.StagePosition;
import com.velnenix.stages.vo.enums.SoundsEnum;

import java.util.ArrayList;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.shape.Shape;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class Stage77 extends TopRoom {

	private int answerIndex;
	/**
	 * Rows are checked in order. The last row is empty, so its check passes as soon as it is
	 * reached.
	 */
	private String[][] answers;
	private String clickedData;
	private String code;
	private UnseenButton fixButton;
	private ArrayList<StageSprite> petals;
	private ArrayList<Shape> shapes;
	private StageSprite urn;
	private boolean isUrnClicked;
	/**
	 * This is the scene X at the press, the reference for the drag threshold.
	 */
	private float startUrnX;
	/**
	 * This is the distance from the urn's left edge to the finger. It is kept so the urn does not
	 * jump under the finger while dragged.
	 */
	private float urnShift;
	
	
	public Stage77(GameScene mainScene) {
		super(mainScene);
	}


	@Override
	protected void initRoom() {
		initSides();
		
		isUrnClicked = false;
		startUrnX = 0f;
		urnShift = 0f;
		answerIndex = 0;
		clickedData = "";
		answers = new String[][]{
				new String[] {"A", "B", "J", "K"},
				new String[] {"C", "E", "F"},
				new String[] {"R", "E", "G", "Q"},
				new String[] {}
		};
		
		final TextureRegion flowerTexture = getSkin("stage77/camomile.png", 64, 64);
		petals = new ArrayList<StageSprite>() {{
			// Each petal carries its letter as obj data, which the fix check matches against the
			// rows.
			add(new StageSprite(114, 274, 48, 48, flowerTexture, getDepth()).setObjData("A").setValue(0));
			add(new StageSprite(135, 226, 48, 48, flowerTexture.deepCopy(), getDepth()).setObjData("B").setValue(0));
			add(new StageSprite(163, 178, 48, 48, flowerTexture.deepCopy(), getDepth()).setObjData("C").setValue(0));
			add(new StageSprite(215, 162, 48, 48, flowerTexture.deepCopy(), getDepth()).setObjData("E").setValue(1));
			add(new StageSprite(266, 178, 48, 48, flowerTexture.deepCopy(), getDepth()).setObjData("F").setValue(1));
			add(new StageSprite(294, 226, 48, 48, flowerTexture.deepCopy(), getDepth()).setObjData("G").setValue(1));
			add(new StageSprite(315, 274, 48, 48, flowerTexture.deepCopy(), getDepth()).setObjData("H").setValue(-2));
			add(new StageSprite(294, 332, 48, 48, flowerTexture.deepCopy(), getDepth()).setObjData("J").setValue(-2));
			add(new StageSprite(266, 370, 48, 48, flowerTexture.deepCopy(), getDepth()).setObjData("K").setValue(-2));
			add(new StageSprite(215, 386, 48, 48, flowerTexture.deepCopy(), getDepth()).setObjData("Q").setValue(-2));
			add(new StageSprite(163, 370, 48, 48, flowerTexture.deepCopy(), getDepth()).setObjData("W").setValue(-1));
			add(new StageSprite(135, 322, 48, 48, flowerTexture.deepCopy(), getDepth()).setObjData("R").setValue(-1));
		}};
		
		for (StageSprite petal : petals) {
			attachAndRegisterTouch(petal);
		}

		urn = new StageSprite(363, 329, 119, 152, getSkin("stage77/pot.png", 128, 256), getDepth());
		// fixButton's rectangle lies inside the urn's starting rectangle.
		fixButton = new UnseenButton(374, 338, 86, 84, getDepth());
		
		attachAndRegisterTouch(urn);
		attachAndRegisterTouch(fixButton);
		
		super.initRoom();
	}
	
	
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, Scene.ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		boolean result = true;
		if (pSceneTouchEvent.isActionDown()) {
			// This branch does not return, so the same press still goes on to the petal and fix
			// checks below.
			if (urn.equals(pTouchArea)) {
				isUrnClicked = true;
				urnShift = pSceneTouchEvent.getX()-urn.getX();
				startUrnX = pSceneTouchEvent.getX();
			}
			// The hit test uses scene coordinates on every petal rather than pTouchArea. It returns
			// on the first hit, so one tap toggles one petal.
			for (final StageSprite petal : petals) {
				if (petal.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())) {
					petal.setVisible(!petal.isVisible());
					SoundsEnum.playSound(SoundsEnum.CLICK);
					return result;
				}
			}
			if (fixButton.equals(pTouchArea) && !isLevelComplete) {
				// The check works only once the urn has been moved away from its place
				if (!(urn.getX() < StagePosition.applyH(292)) && !(urn.getX() > StagePosition.applyH(420))) {
					return result;
				}
				
				int correct = 0;
				// The petal letters are all different, so the count equals the number of required
				// petals that are visible.
				for (StageSprite visiblePetal : petals) {
					// Extra visible petals do not count against a row; for example, round 0 passes
					// with A, B, J and K visible, whatever else shows.
					for (int i = 0; i < answers[answerIndex].length; i++) {
						if (visiblePetal.isVisible() && visiblePetal.getObjData().equals(answers[answerIndex][i])) {
							correct++;
						}
					}
				}
				
				if (correct == answers[answerIndex].length) {
					
					// A passed round keeps the petal states, so the next row is checked against
					// them as they stand.
					answerIndex++;
					SoundsEnum.playSound(SoundsEnum.SUCCESS);
					if (answerIndex == answers.length) {
						openDoors();
					}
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
	
	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		boolean result = true;
		if (pSceneTouchEvent.isActionMove()) {
			if (isUrnClicked) {
				// Movement starts only once the finger is more than 10 px from where it pressed.
				// After that, the urn follows the finger directly, keeping urnShift, and its Y
				// never changes.
				if (Math.abs(pSceneTouchEvent.getX() - startUrnX) > 10) {
					urn.setPosition(pSceneTouchEvent.getX() - urnShift, urn.getY());
				}
			}
			
		}
		// A release ends the drag and is consumed here. Every other event also goes to the parent
		// handler.
		if (pSceneTouchEvent.isActionUp()) {
			isUrnClicked = false;
		} else {
			result = super.onSceneTouchEvent(pScene, pSceneTouchEvent);
		}
		
		return result;
	}
	
}
