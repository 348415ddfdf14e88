/*
 * Starts the game: the engine's activity calls the four load hooks in turn, which fill the shared
 * Constants with screen size, scale, context, engine and scene manager, load saved progress, fonts
 * and sounds, open the main menu and lay an ad banner over the game view. Key presses go on to the
 * current room, and two helpers serve the scenes: an SMS share and dialogs chosen by number.
 */
package com.velnenix.stages;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.ViewGroup.LayoutParams;

import com.selrorio.AdViewLayout;
import com.velnenix.stages.scenes.SceneManager;
import com.velnenix.stages.utils.Saver;
import com.velnenix.stages.vo.Constants;
import com.velnenix.stages.vo.enums.FontsEnum;
import com.velnenix.stages.vo.enums.SoundsEnum;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.ui.activity.BaseGameActivity;

public class MainActivity extends BaseGameActivity {

	@Override
	public Engine onLoadEngine() {
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		Constants.CAMERA_WIDTH = metrics.widthPixels;
		Constants.CAMERA_HEIGHT = metrics.heightPixels;
		// Ratios from design size to screen size, set here before any scene is built in
		// onLoadScene.
		Constants.STAGE_SCALE_X = Constants.CAMERA_WIDTH / Constants.STAGE_WIDTH;
		Constants.STAGE_SCALE_Y = Constants.CAMERA_HEIGHT / Constants.STAGE_HEIGHT;
		Constants.defaultContext = this;
		Constants.defaultEngine = new Engine();
		return Constants.defaultEngine;
	}

	@Override
	public void onLoadResources() {
		// The preferences go in first so that loadLastLevel reads the saved progress from them
		// before the menu is built.
		Saver.setSharedPreferences(getSharedPreferences(Saver.PREF_NAME, MODE_PRIVATE));
		Saver.loadLastLevel();
		FontsEnum.init();
		SoundsEnum.init();
	}

	@Override
	public Scene onLoadScene() {
		SceneManager.init(this);
		Constants.sceneManager = SceneManager.getManager();
		Constants.sceneManager.setMainMenuScreen();
		// The menu scene set just above becomes the engine's first scene.
		return Constants.sceneManager.getCurrScene();
	}

	@Override
	public void onLoadComplete() {
		// The banner becomes the content view's second child, over the engine's view, full width
		// and as tall as its content.
		addContentView(new AdViewLayout(this), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// currentStage stays null until a game screen builds a room; super still runs, so keys
		// keep their default handling.
		if (Constants.currentStage != null) {
			Constants.currentStage.onKeyPressed();
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Any failure to start the SMS app is ignored, as with the store links.
	 */
	public void shareWithSms() {
		try {
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("sms:"));
			intent.putExtra("sms_body", "Can you open all the doors? Try the Stages puzzle game: market://details?id=" + getPackageName());
			startActivity(intent);
		} catch (Exception e) {
		}
	}

	/**
	 * 228 asks whether to quit, 5051 is the help, 1992 a hint for new players, 1488 the end of the
	 * stages.
	 */
	public void showExitDialog(final int id) {
		// Dialogs are built on the UI thread, since callers may be on the engine's thread.
		runOnUiThread(new Runnable() {
			public void run() {
				AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
				switch (id) {
				case 228:
					builder.setMessage("Do you really want to quit?")
							.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
									finish();
								}
							})
							.setNegativeButton("No", null);
					break;
				case 5051:
					builder.setTitle("Help").setPositiveButton("OK", null).setMessage("Open the doors of every room to reach the next one. Touch, turn and drag what you see, look for hidden buttons, and use the items in the bar below the room.");
					break;
				case 1992:
					builder.setPositiveButton("OK", null).setMessage("New here? Start with level 1 and look closely: most rooms hide a button or a code.");
					break;
				case 1488:
					builder.setTitle("Congratulations!").setPositiveButton("OK", null).setMessage("You have opened the doors of all the stages.");
					break;
				// An unknown id shows nothing.
				default:
					return;
				}
				// Cancelable, so the back key closes any of them without a choice.
				builder.setCancelable(true).show();
			}
		});
	}
}
