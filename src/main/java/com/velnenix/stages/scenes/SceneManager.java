/*
 * Holds one lazily created manager that swaps the engine's scene; init must receive the activity
 * before getManager, which otherwise throws. Each switch builds a fresh scene, so nothing such as
 * scroll position carries over.
 */
package com.velnenix.stages.scenes;

import com.velnenix.stages.MainActivity;

import org.anddev.andengine.entity.scene.Scene;

public class SceneManager {
	private static SceneManager sm;
	private static MainActivity game;
	private Scene mScene;

	private SceneManager() {}

	public static void init(MainActivity pGame) {
		game = pGame;
	}

	public static SceneManager getManager() {
		if (game == null) {
			throw new IllegalStateException(
					"You must first initialize scenemanager class");
		} else {
			if (sm == null) {
				sm = new SceneManager();
				return sm;
			} else {
				return sm;
			}
		}
	}

	public void setMainMenuScreen() {
		mScene = new MenuScene();
		game.getEngine().setScene(mScene);
	}

	public void setGameScreen() {
		mScene = new GameScene();
		game.getEngine().setScene(mScene);
	}

	public Scene getCurrScene() {
		// Returns null until a screen has been set.
		return mScene;
	}
}
