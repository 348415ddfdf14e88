/*
 * Tests the inventory and key forwarding on Stage120, the tests' own room. It also checks that a
 * room built by its background task joins the scene only when the main looper runs.
 */
package com.velnenix.stages.scenes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.velnenix.stages.Play;
import com.velnenix.stages.scenes.stages.Stage120;
import com.velnenix.stages.vo.Constants;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * The inventory and key presses, on the tests' own room of level 120.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class RoomTest {

	private static Stage120 openOwnRoom(Play play) {
		// GameScene builds the class for CURRENT_LEVEL + 1, so 119 gives Stage120.
		Constants.CURRENT_LEVEL = 119;
		SceneManager.getManager().setGameScreen();
		return (Stage120) play.room();
	}

	@Test
	public void inventoryHoldsSelectsHidesAndRemovesItems() {
		Play play = new Play(0);
		Stage120 room = openOwnRoom(play);
		assertEquals(110, room.first.getX(), 0);
		// The second slot is at 110 + 92 = 202.
		assertEquals(202, room.second.getX(), 0);
		assertEquals(656, room.second.getY(), 0);
		assertTrue(room.isInventoryItem(room.second));
		// x 240 lies in 202..290, the second item's slot.
		play.tap(240, 700);
		assertTrue(room.isSelectedItem(room.second));
		room.hideSelectedItem();
		assertFalse(room.second.isVisible());
		assertFalse(room.isSelectedItem(room.second));
		// x 150 lies in the first slot, 110..198.
		play.tap(150, 700);
		assertTrue(room.isSelectedItem(room.first));
		room.removeSelectedItem();
		assertFalse(room.isInventoryItem(room.first));
		assertFalse(room.isSelectedItem(room.first));
		for (int i = 0; i < play.scene().getChildCount(); i++) {
			assertFalse(play.scene().getChild(i) == room.first);
		}
		// The second item moves into the freed slot.
		assertEquals(110, room.second.getX(), 0);
	}

	@Test
	public void roomJoinsTheSceneOnTheEngineThreadNotInItsBackgroundTask() throws InterruptedException {
		Play play = new Play(0);
		List<Runnable> tasks = new ArrayList<Runnable>();
		// Background tasks are collected instead of run, so the test can run the room's last one
		// itself.
		ShadowPausedAsyncTask.overrideExecutor(tasks::add);
		Constants.CURRENT_LEVEL = 119;
		SceneManager.getManager().setGameScreen();
		int children = play.scene().getChildCount();
		Thread worker = new Thread(tasks.get(tasks.size() - 1));
		worker.start();
		worker.join();
		// The task on its own thread adds no children; they arrive only once idle runs the main
		// looper.
		assertEquals(children, play.scene().getChildCount());
		Play.idle();
		assertTrue(play.scene().getChildCount() > children);
		assertTrue(((TopRoom) Constants.currentStage).isLoaded());
	}

	@Test
	public void keyPressReachesTheCurrentRoom() {
		Play play = new Play(0);
		Stage120 room = openOwnRoom(play);
		play.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
		// One key-down reaches onKeyDown, which passes it to the current room once.
		assertEquals(1, room.keyPresses);
	}
}
