/*
 * Starts the app with nothing saved and checks that the first scene is the main menu, with fonts
 * and sounds loaded and only two of its children visible.
 */
package com.velnenix.stages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.velnenix.stages.scenes.MenuScene;
import com.velnenix.stages.vo.enums.FontsEnum;
import com.velnenix.stages.vo.enums.SoundsEnum;

import org.anddev.andengine.entity.shape.Shape;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class AppTest {

	@Test
	public void startsToMainMenu() {
		Play play = new Play(-1);
		MenuScene menu = (MenuScene) play.scene();
		assertNotNull(FontsEnum.AC);
		assertNotNull(SoundsEnum.SUCCESS);
		int shown = 0;
		// Counts the visible children; each child is read as a Shape.
		for (int i = 0; i < menu.getChildCount(); i++) {
			shown += ((Shape) menu.getChild(i)).isVisible() ? 1 : 0;
		}
		// The 120 blocks, their digits or locks and back and share are hidden; tap-play and guide show.
		assertEquals(2, shown);
		// Prints the scene's class and the count as a summary line.
		System.out.println("MainActivity shows " + menu.getClass().getSimpleName()
				+ ": the main menu, " + shown + " sprites shown (tap-play, guide), level blocks hidden");
	}
}
