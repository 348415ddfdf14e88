package com.velnenix.stages;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.velnenix.stages.scenes.TopRoom;
import com.velnenix.stages.utils.Saver;
import com.velnenix.stages.vo.Constants;

import org.anddev.andengine.entity.scene.Scene;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as a player would and touches its screen with MotionEvents.
 */
public class Play {

	public final MainActivity activity;

	/** Saved progress as the game stores it; -1: nothing saved. */
	public Play(int progress) {
		Constants.COMPLETED_LEVELS = 0;
		Constants.CURRENT_LEVEL = 0;
		Constants.currentStage = null;
		if (progress >= 0) {
			RuntimeEnvironment.getApplication().getSharedPreferences(Saver.PREF_NAME, 0).edit()
					.putInt("lastSavedStagesData", progress).commit();
		}
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		idle();
	}

	public static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	public Scene scene() {
		return activity.getEngine().getScene();
	}

	public void event(int action, float x, float y) {
		dispatch(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0));
	}

	public void dispatch(MotionEvent event) {
		((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0).dispatchTouchEvent(event);
		idle();
	}

	public void tap(float x, float y) {
		event(MotionEvent.ACTION_DOWN, x, y);
		event(MotionEvent.ACTION_UP, x, y);
	}

	public void tap(float x, float y, int times) {
		for (int i = 0; i < times; i++) {
			tap(x, y);
		}
	}

	/** Levels button, then drags the grid until the level's block shows, and taps it. */
	public TopRoom openLevel(int level) {
		tap(380, 380);
		int row = (level - 1) / 4, moves = (row * 117 + 14) / 15;
		float x = 10 + (level - 1) % 4 * 117 + 55, y = 467 - row * 117 + moves * 15 + 55;
		if (moves > 0) {
			// On block 2, which moves with the finger, so the release ends the drag on it.
			event(MotionEvent.ACTION_DOWN, 182, 500);
			for (int i = 1; i <= moves; i++) {
				event(MotionEvent.ACTION_MOVE, 182, 500 + i * 15);
			}
			event(MotionEvent.ACTION_UP, 182, 500 + moves * 15);
		}
		tap(x, y);
		return room();
	}

	/** The current room, once its background task has built it. */
	public TopRoom room() {
		TopRoom room = (TopRoom) Constants.currentStage;
		for (int i = 0; i < 1000 && !room.isLoaded(); i++) {
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
			idle();
		}
		return room;
	}
}
