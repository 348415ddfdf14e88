/*
 * Drives the main menu by taps: the Levels grid with its locked and open blocks, dragging the grid
 * in steps, opening a level and coming back with the home button, the share and store intents, and
 * the help, hint and exit dialogs.
 */
package com.velnenix.stages.scenes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.MotionEvent;

import com.velnenix.stages.Play;
import com.velnenix.stages.vo.Constants;

import org.anddev.andengine.entity.shape.Shape;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class MenuSceneTest {

	private static boolean shown(Play play, int child) {
		return ((Shape) play.scene().getChild(child)).isVisible();
	}

	@Test
	public void levelsShowsTheGridWhereLockedBlocksDoNotReact() {
		Play play = new Play(0);
		play.tap(380, 380);
		// Children: block 1 and its two digits, then block 2 with its lock.
		assertTrue(shown(play, 0) && shown(play, 1) && shown(play, 3) && shown(play, 4));
		MenuScene menu = (MenuScene) play.scene();
		// This is the centre of block 2 by openLevel's layout: x 10 + 117 + 55 = 182, y 467 + 55 =
		// 522. A locked block leaves the same menu scene in place.
		play.tap(182, 522);
		assertSame(menu, play.scene());
		play.tap(47, 647);
		assertFalse(shown(play, 0));
	}

	@Test
	public void dragScrollsTheGridInStepsAndItsReleaseOpensNoLevel() {
		Play play = new Play(72);
		play.tap(380, 380);
		// On block 3, under the invisible Levels button's area.
		play.event(MotionEvent.ACTION_DOWN, 300, 500);
		play.event(MotionEvent.ACTION_MOVE, 300, 505);
		// A move of 5 pixels is below the 15 pixel step, so the grid stays at 467.
		assertEquals(467, play.scene().getChild(0).getY(), 0);
		play.event(MotionEvent.ACTION_MOVE, 300, 540);
		play.event(MotionEvent.ACTION_MOVE, 300, 541);
		// 41 pixels from the start hold two whole steps of 15, so the grid moves 30.
		assertEquals(467 + 30, play.scene().getChild(0).getY(), 0);
		play.event(MotionEvent.ACTION_UP, 300, 541);
		assertTrue(play.scene() instanceof MenuScene);
	}

	@Test
	public void openBlockShowsTheGameScreenOfItsLevel() {
		Play play = new Play(72);
		TopRoom room = play.openLevel(2);
		assertTrue(play.scene() instanceof GameScene);
		// CURRENT_LEVEL counts from 0, so level 2 is 1.
		assertEquals(1, (int) Constants.CURRENT_LEVEL);
		// No class exists for level 2, so GameScene falls back to a plain TopRoom.
		assertSame(TopRoom.class, room.getClass());
		// The point 55, 700 lies in the inventory's home button, which spans x 10 to 100 and y 650
		// to 750.
		play.tap(55, 700);
		assertTrue(play.scene() instanceof MenuScene);
	}

	@Test
	public void shareAndStoreButtonsStartTheirIntents() {
		Play play = new Play(0);
		play.tap(240, 650);
		play.tap(240, 140);
		play.tap(380, 380);
		play.tap(433, 646);
		// Three intents must come back in the order asserted: the SMS one first, then the two
		// store links.
		Intent sms = shadowOf(play.activity).getNextStartedActivity();
		assertEquals("sms", sms.getData().getScheme());
		assertTrue(sms.getStringExtra("sms_body").length() > 0);
		assertEquals("market://details?id=com.velnenix.stagesguide", shadowOf(play.activity).getNextStartedActivity().getDataString());
		assertEquals("market://details?id=com.velnenix.tasks", shadowOf(play.activity).getNextStartedActivity().getDataString());
	}

	@Test
	public void exitHelpAndHintButtonsShowTheirDialogs() {
		Play play = new Play(0);
		play.tap(230, 25);
		String help = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
		play.tap(430, 126);
		String hint = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
		assertFalse(help.equals(hint));
		play.tap(60, 400);
		AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
		exit.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		Play.idle();
		// The negative button leaves the activity running; the positive one calls finish.
		assertFalse(play.activity.isFinishing());
		play.tap(60, 400);
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		Play.idle();
		assertTrue(play.activity.isFinishing());
	}
}
