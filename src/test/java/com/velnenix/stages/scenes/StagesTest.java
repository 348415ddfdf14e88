/*
 * Solves stages 73, 74, 77 and 78 with taps, drags and two-finger presses, and checks that both
 * doors open only on the last step. It also walks through open doors to check that the next room
 * loads and that progress is saved and read back. Last, it checks that the final stage leads to a
 * banner with store and home touches.
 */
package com.velnenix.stages.scenes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.MotionEvent;
import android.view.MotionEvent.PointerCoords;
import android.view.MotionEvent.PointerProperties;

import com.velnenix.stages.Play;
import com.velnenix.stages.scenes.stages.Stage74;
import com.velnenix.stages.utils.Saver;
import com.velnenix.stages.vo.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Stages 73, 74, 77 and 78 solved by touch, and what follows open doors.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class StagesTest {

	/**
	 * A stage counts as solved only when both door leaves have opened.
	 */
	static boolean open(TopRoom room) {
		return room.leftDoor.isOpen() && room.rightDoor.isOpen();
	}

	/** Wheel turns before each press of the hidden button: C, then A, B, C, D. */
	private static void solve73(Play play, TopRoom room) {
		for (int turns : new int[] {1, 1, 6, 1, 5}) {
			assertFalse(open(room));
			// Each round turns the wheel and then presses the hidden button; the doors must still
			// be shut before every round, so only the fifth press may open them.
			play.tap(239, 300, turns);
			play.tap(50, 290);
		}
	}

	@Test
	public void stage73OpensOnTheLettersABCD() {
		Play play = new Play(72);
		TopRoom room = play.openLevel(73);
		solve73(play, room);
		assertTrue(open(room));
	}

	@Test
	public void openDoorsLeadToTheNextLevelWhoseProgressIsSaved() {
		Play play = new Play(72);
		TopRoom room = play.openLevel(73);
		solve73(play, room);
		// The middle of the doorway, where the hidden wheel lies.
		play.tap(239, 300);
		// FadeInScene moved CURRENT_LEVEL from 72 to 73, above COMPLETED_LEVELS of 72, so both the
		// field and the preferences now hold 73.
		assertTrue(play.room() instanceof Stage74);
		assertEquals(73, (int) Constants.COMPLETED_LEVELS);
		assertEquals(73, play.activity.getSharedPreferences(Saver.PREF_NAME, 0).getInt("lastSavedStagesData", 0));
		// A fresh start resets COMPLETED_LEVELS to 0 and then reads it back from the saved value.
		new Play(-1);
		assertEquals(73, (int) Constants.COMPLETED_LEVELS);
	}

	@Test
	public void stage74SlidesALockerAtEachTargetAndOpensAtTheSixth() {
		Play play = new Play(73);
		TopRoom room = play.openLevel(74);
		float lockerX = play.scene().getChild(10).getX();
		int[] notches = {3, -7, 6, -9, 12, -6};
		for (int i = 0; i < notches.length; i++) {
			assertFalse(open(room));
			// A positive count means taps at x 300, a negative one taps at x 150, as many as its
			// size.
			play.tap(notches[i] > 0 ? 300 : 150, 200, Math.abs(notches[i]));
			if (i == 0) {
				// Three taps at x 300 leave child 10, the locker, 75 to the left of where it
				// began.
				assertEquals(lockerX - 75, play.scene().getChild(10).getX(), 0);
			}
		}
		assertTrue(open(room));
	}

	@Test
	public void stage77ChecksRoundsOnlyWithThePotAside() {
		Play play = new Play(76);
		TopRoom room = play.openLevel(77);
		play.tap(417, 380, 4);
		// Four checks with the pot still in place open nothing.
		assertFalse(open(room));
		play.event(MotionEvent.ACTION_DOWN, 370, 460);
		play.event(MotionEvent.ACTION_MOVE, 250, 460);
		play.event(MotionEvent.ACTION_UP, 250, 460);
		// Petal A hidden: the first round fails.
		play.tap(125, 298);
		play.tap(417, 380);
		play.tap(125, 298);
		play.tap(417, 380, 3);
		assertFalse(open(room));
		play.tap(417, 380);
		assertTrue(open(room));
	}

	private static MotionEvent secondFinger(int action, float x0, float y0, float x1, float y1) {
		PointerProperties[] ids = {new PointerProperties(), new PointerProperties()};
		ids[1].id = 1;
		PointerCoords[] points = {new PointerCoords(), new PointerCoords()};
		points[0].x = x0;
		points[0].y = y0;
		points[1].x = x1;
		points[1].y = y1;
		// The event has two pointers with ids 0 and 1; the pointer index shifted into the action
		// makes it refer to the second finger.
		return MotionEvent.obtain(0, 0, action | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, ids, points, 0, 0, 1, 1, 0, 0, 0, 0);
	}

	/** Up and down pressed together: the first finger on up, the second on down. */
	private static void pressT(Play play) {
		play.event(MotionEvent.ACTION_DOWN, 55, 195);
		// The first finger stays down while the second goes down and up, so both buttons are held
		// together.
		play.dispatch(secondFinger(MotionEvent.ACTION_POINTER_DOWN, 55, 195, 55, 375));
		play.dispatch(secondFinger(MotionEvent.ACTION_POINTER_UP, 55, 195, 55, 375));
		play.event(MotionEvent.ACTION_UP, 55, 195);
	}

	private static TopRoom solve78(Play play) {
		TopRoom room = play.openLevel(78);
		pressT(play);
		// Between the two T presses, these taps give M, D, M, U, M, D, M, with 55, 195 as up and
		// 55, 375 as down.
		for (float[] button : new float[][] {{419, 288}, {55, 375}, {419, 288}, {55, 195}, {419, 288}, {55, 375}, {419, 288}}) {
			play.tap(button[0], button[1]);
		}
		assertFalse(open(room));
		pressT(play);
		assertTrue(open(room));
		return room;
	}

	@Test
	public void stage78OpensOnTMDMUMDMT() {
		solve78(new Play(77));
	}

	@Test
	public void lastStageShowsTheMissionsBannerWithStoreAndHomeTouches() {
		Play play = new Play(77);
		TopRoom room = solve78(play);
		play.tap(150, 200);
		assertTrue(room.isMissionsBanner);
		play.tap(240, 50);
		assertEquals("market://details?id=com.example.bannerapp", shadowOf(play.activity).getNextStartedActivity().getDataString());
		assertSame(room, Constants.currentStage);
		// The home touch returns to the menu and leaves a dialog showing.
		play.tap(440, 40);
		assertTrue(play.scene() instanceof MenuScene);
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}
}
