/*
 * Builds a two-mode screen: a main menu of fixed buttons and a scrollable grid of 120 level
 * blocks, switched by toggling visibility instead of changing scenes. The constructor creates and
 * attaches everything once and starts in main-menu mode. After that, the back button's visibility
 * is the mode flag that both touch listeners read. Area touches act on release: they pick a level,
 * share, open store pages or show dialogs. Scene touches follow vertical drags, shift every child
 * to scroll, and set a flag that stops a drag from also counting as a level tap.
 */
package com.velnenix.stages.scenes;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.velnenix.stages.objects.StageObject;
import com.velnenix.stages.objects.StageSprite;
import com.velnenix.stages.objects.UnseenButton;
import com.velnenix.stages.utils.StagePosition;
import com.velnenix.stages.vo.Constants;
import com.velnenix.stages.vo.enums.SoundsEnum;
import com.velnenix.stages.vo.enums.TexturesEnum;

import java.util.ArrayList;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.background.SpriteBackground;
import org.anddev.andengine.entity.sprite.BaseSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class MenuScene extends Scene implements Scene.IOnSceneTouchListener,
		Scene.IOnAreaTouchListener {

	private UnseenButton levelsButton, exitButton, helpButton,
			newbieHelpButton;

	private StageSprite tapPlayButton, guideButton, tellButton, backButton;
	/**
	 * Set once a drag passes the threshold; while it is set, releasing on a level block only
	 * clears it and opens nothing.
	 */
	private boolean isScrolled;
	private ArrayList<StageSprite> level_blocks;
	private ArrayList<BaseSprite> numbers;
	private Scene.ITouchArea remBlock;

	/**
	 * startY holds the Y of the press or of the last scroll step, and the next step is measured
	 * from it.
	 */
	private float startY, distance, startScrollY;

	private static String TAG = MenuScene.class.getSimpleName();

	public MenuScene() {
		TexturesEnum.init();
		 this.setBackground(new SpriteBackground(new
		 Sprite(0,0,Constants.CAMERA_WIDTH, Constants.CAMERA_HEIGHT,
		 TexturesEnum.MENU_BACK.getTextureRegion())));

		isScrolled = false;
		levelsButton = new UnseenButton(281, 188, 195, 374, this.getZIndex());
		exitButton = new UnseenButton(0, 256, 137, 260, this.getZIndex());
		helpButton = new UnseenButton(127, 0, 204, 50, this.getZIndex());
		newbieHelpButton = new UnseenButton(398, 94, 64, 64, this.getZIndex());
		startY = 0;
		distance = 0;
		startScrollY = 0;

		backButton = new StageSprite(8, 607, 79, 81,
				TexturesEnum.BACK_BUTTON.getTextureRegion(), this.getZIndex());
		tellButton = new StageSprite(394, 607, 78, 79,
				TexturesEnum.SHARE_BUTTON.getTextureRegion(), this.getZIndex());
		tapPlayButton = new StageSprite(50, 579, 390, 143,
				TexturesEnum.TAP_PLAY.getTextureRegion(), this.getZIndex());
		guideButton = new StageSprite(105, 99, 268, 85,
				TexturesEnum.GUIDE_APP.getTextureRegion(), this.getZIndex());

		// child is the column (0 to 3) and screen is the row; with 117-unit offsets the 110-wide
		// blocks leave a 7-unit gap, and rows grow upward from y 467, so index 5 lands in column
		// 1, row 1, at x 127, y 350.
		int child = 0, screen = 0, offset = 117, offset_l = 117;
		Integer level = 1;
		TiledTextureRegion numTexture = TexturesEnum.LEVEL_NUMBERS
				.getTiledTextureRegion();

		numbers = new ArrayList<BaseSprite>();
		level_blocks = new ArrayList<StageSprite>();
		for (int i = 0; i < 120; i++) {

			String levelString = level.toString();
			// Pads one-digit levels so two characters can always be read: level 7 becomes "07",
			// giving digits 0 and 7.
			if (levelString.length() < 2) {
				levelString = "0" + levelString;
			}
			int digit1 = Character.getNumericValue(levelString.charAt(0));
			int digit2 = Character.getNumericValue(levelString.charAt(1));
			int digit3 = 0;
			// Only indexes 99 and above, levels 100 to 120, have a third character.
			if (i > 98) {
				digit3 = Character.getNumericValue(levelString.charAt(2));
			} 
			// Indexes start at 0, so with COMPLETED_LEVELS at 3 the first four levels (indexes 0
			// to 3) are open.
			boolean lock = (i > Constants.COMPLETED_LEVELS);

			// The level number is kept as text on the block and parsed back in onAreaTouched when
			// the block is tapped.
			StageSprite levelBlock = new StageSprite(10 + child * offset, 467
					- screen * offset_l, 110, 110,
					TexturesEnum.LEVEL_BACK.getTextureRegion(), this.getZIndex()).
					setObjData(level.toString());
			this.attachChild(levelBlock);

			// Locked blocks show a padlock instead of digits and are never registered as touch
			// areas, so they cannot be tapped.
			if (lock) {

				StageSprite lockSprite = new StageSprite(10 + child * offset + 21,
						467 - screen * offset_l + 9, 68, 92,
						TexturesEnum.LOCK_LEVEL.getTextureRegion(), this.getZIndex());
				this.attachChild(lockSprite);
				numbers.add(lockSprite);
			} else {
				if (i < 99) {
					// Each digit sprite gets its own deep copy of the tiled region, so the tile
					// chosen for one digit does not change the others.
					StageObject c1 = new StageObject(10 + child * offset + 11, 467
							- screen * offset_l + 19, 45, 73, numTexture.deepCopy(), digit1, this.getZIndex());
					StageObject c2 = new StageObject(10 + child * offset + 54, 467
							- screen * offset_l + 19, 45, 73, numTexture.deepCopy(), digit2, this.getZIndex());

					this.attachChild(c1);
					this.attachChild(c2);
					numbers.add(c1);
					numbers.add(c2);
				} else {
					// Three-digit levels use smaller glyphs (31 by 53 instead of 45 by 73) so all
					// three fit inside the 110-wide block.
					StageObject c1 = new StageObject(10 + child * offset + 7, 467
							- screen * offset_l + 26, 31, 53, numTexture.deepCopy(), digit1, this.getZIndex());
					StageObject c2 = new StageObject(10 + child * offset + 39, 467
							- screen * offset_l + 26, 31, 53, numTexture.deepCopy(), digit2, this.getZIndex());
					StageObject c3 = new StageObject(10 + child * offset + 71, 467
							- screen * offset_l + 26, 31, 53, numTexture.deepCopy(), digit3, this.getZIndex());

					this.attachChild(c1);
					this.attachChild(c2);
					this.attachChild(c3);
					numbers.add(c1);
					numbers.add(c2);
					numbers.add(c3);
				}
				
				this.registerTouchArea(levelBlock);
			}
			// Locked blocks are listed too, so setLevelItemsVisible shows and hides them with the
			// rest.
			level_blocks.add(levelBlock);
			child++;
			if (child == 4) {
				screen++;
				child = 0;
			}
			level = level + 1;
		}
		this.attachChild(backButton);
		this.attachChild(helpButton);
		this.registerTouchArea(backButton);
		this.registerTouchArea(helpButton);

		this.attachChild(tapPlayButton);
		this.registerTouchArea(tapPlayButton);
		this.attachChild(guideButton);
		this.registerTouchArea(guideButton);
		this.attachChild(tellButton);
		this.registerTouchArea(tellButton);
		this.attachChild(levelsButton);
		this.registerTouchArea(levelsButton);
		this.attachChild(exitButton);
		this.registerTouchArea(exitButton);
		this.attachChild(newbieHelpButton);
		this.registerTouchArea(newbieHelpButton);

		this.setOnAreaTouchListener(this);
		this.setOnSceneTouchListener(this);

		// Opens in main-menu mode: the grid, back and share are hidden and the two store buttons
		// are shown.
		this.setLevelItemsVisible(false);
	}

	private void showLevelScene() {
		this.setLevelItemsVisible(true);
	}

	private void createMenuScene() {
		this.setLevelItemsVisible(false);
	}

	/**
	 * true shows the grid with back and share and hides tapPlayButton and guideButton, false does
	 * the reverse; the fixed hit areas such as levelsButton are left as they are.
	 */
	private void setLevelItemsVisible(boolean value) {
		for (StageSprite back : level_blocks) {
			back.setVisible(value);
		}
		for (BaseSprite nums : numbers) {
			nums.setVisible(value);
		}

		backButton.setVisible(value);
		tellButton.setVisible(value);

		tapPlayButton.setVisible(!value);
		guideButton.setVisible(!value);
	}

	@Override
	public boolean onAreaTouched(TouchEvent touchEvent, Scene.ITouchArea touchArea, float touchAreaX,
			float touchAreaY) {
		// A press only records the area; every action below happens on release.
		if (touchEvent.isActionDown()) {
			remBlock = touchArea;
		}

		if (touchEvent.isActionUp()) {
			// Back button visibility tells which mode is active; in level mode the main-menu areas
			// stay registered but are ignored.
			if (backButton.isVisible()) {

				if (backButton.equals(touchArea)) {
					createMenuScene();
					SoundsEnum.playSound(SoundsEnum.CLICK);
					return true;
				}
				if (tellButton.equals(touchArea)) {
					Constants.defaultContext.shareWithSms();
					SoundsEnum.playSound(SoundsEnum.CLICK);
					return true;
				}
				for (int i = 0; i < level_blocks.size(); i++) {
					if (level_blocks.get(i).equals(touchArea)) {
						// A release that ends a drag clears the flag and opens nothing.
						if (!isScrolled) {
							int lvl = Integer.parseInt(level_blocks.get(i)
									.getObjData());
							// Blocks hold 1-based numbers while CURRENT_LEVEL is 0-based, capped
							// at COMPLETED_LEVELS; tapping level 5 gives 4.
							Constants.CURRENT_LEVEL = lvl - 1;
							if (Constants.CURRENT_LEVEL > Constants.COMPLETED_LEVELS) {
								Constants.CURRENT_LEVEL = Constants.COMPLETED_LEVELS;
							}
							
							this.setLevelItemsVisible(false);
							SceneManager.getManager().setGameScreen();
							SoundsEnum.playSound(SoundsEnum.CLICK);
							return true;
						} else {
							isScrolled = false;
							return false;
						}
					}
				}
				isScrolled = false;
				return false;
			} else {
				if (levelsButton.equals(touchArea)) {
					showLevelScene();
					SoundsEnum.playSound(SoundsEnum.CLICK);
					return true;
				}
				if (exitButton.equals(touchArea)) {
					Constants.defaultContext.showExitDialog(228);
					SoundsEnum.playSound(SoundsEnum.CLICK);
					return true;
				}
				if (tapPlayButton.equals(touchArea)) {
					// If the store page cannot be launched, for example when no app handles the
					// market scheme, the exception is swallowed and the click sound still plays.
					try {
						Constants.defaultContext
								.startActivity(new Intent(Intent.ACTION_VIEW,
										Uri.parse("market://details?id="
												+ "com.velnenix.tasks")));
					} catch (Exception e) {
					}
					SoundsEnum.playSound(SoundsEnum.CLICK);
					return true;
				}
				if (guideButton.equals(touchArea)) {
					try {
						Constants.defaultContext
								.startActivity(new Intent(Intent.ACTION_VIEW,
										Uri.parse("market://details?id="
												+ "com.velnenix.stagesguide")));
					} catch (Exception e) {
					}
					SoundsEnum.playSound(SoundsEnum.CLICK);
					return true;
				}
				if (helpButton.equals(touchArea)) {
					Constants.defaultContext.showExitDialog(5051);
					SoundsEnum.playSound(SoundsEnum.CLICK);
					return true;
				}
				if (newbieHelpButton.equals(touchArea)) {
					Constants.defaultContext.showExitDialog(1992);
					SoundsEnum.playSound(SoundsEnum.CLICK);
					return true;
				}
			}
		}
		return false;

	}

	@Override
	public boolean onSceneTouchEvent(Scene scene, TouchEvent touchEvent) {
		if (touchEvent.isActionDown()) {
			// The press point is the base for the first drag threshold.
			startY = touchEvent.getY();
		}
		// A drag released where no touch area takes it ends here.
		if (touchEvent.isActionUp()) {
			isScrolled = false;
		}
		if (touchEvent.isActionMove()) {
			if (backButton.isVisible()) {

				float scrollMove = 0;

				// a scroll only starts once the finger has moved past a small threshold
				float _distance = 0;
				// Once scrolling has begun the threshold drops to zero, so every later move steps
				// the grid.
				if (!isScrolled) {
					_distance = StagePosition.applyV(10.0f);
				}

				// Each step moves a fixed 15 scaled units in the drag's direction, however far the
				// finger went, and resets startY so the next step is measured from here.
				if (touchEvent.getY() > startY + _distance) {
					startY = touchEvent.getY();
					scrollMove = StagePosition.applyV(15.0f);
					isScrolled = true;
				} else if (touchEvent.getY() < startY - _distance) {
					startY = touchEvent.getY();
					scrollMove = StagePosition.applyV(-15.0f);
					isScrolled = true;
				}

				Log.i(TAG, "SCORLL " + scrollMove);

				// Every attached child is shifted, the buttons included, by the same offset.
				for (int i = 0; i < this.getChildCount(); i++) {
					this.getChild(i).setPosition(this.getChild(i).getX(),
							this.getChild(i).getY() + scrollMove);
				}
			}
		}
		return false;
	}

}
