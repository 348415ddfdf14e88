/*
 * Loads the game's sound effects from the mfx asset folder into static fields and plays them
 * through a helper that swallows errors. init needs Constants.defaultEngine and defaultContext
 * set, and a sound stays null if it was never loaded.
 */
package com.velnenix.stages.vo.enums;

import com.velnenix.stages.vo.Constants;

import java.io.IOException;

import org.anddev.andengine.audio.music.MusicFactory;
import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.audio.sound.SoundFactory;

public class SoundsEnum {
	
	public static Sound BALL_FALL = null;
	public static Sound PAINT_FALL = null;
	public static Sound ITEM_CLICK = null;
	public static Sound LEVEL_COMPLETE = null;
	public static Sound CLICK = null;
	public static Sound SUCCESS = null;
	
	public static void init() {
		// Music is given the same base path here, although init loads only sounds.
		SoundFactory.setAssetBasePath("mfx/");
		MusicFactory.setAssetBasePath("mfx/");
		// All loads share one try, so if one asset throws IOException, that sound and every one
		// after it stay null with no error raised.
		try {
			BALL_FALL = SoundFactory.createSoundFromAsset(Constants.defaultEngine.getSoundManager(), Constants.defaultContext, "ball_fall.mp3");
			PAINT_FALL = SoundFactory.createSoundFromAsset(Constants.defaultEngine.getSoundManager(), Constants.defaultContext, "paint_fall.mp3");
			ITEM_CLICK = SoundFactory.createSoundFromAsset(Constants.defaultEngine.getSoundManager(), Constants.defaultContext, "item_to_inventory.mp3");
			LEVEL_COMPLETE = SoundFactory.createSoundFromAsset(Constants.defaultEngine.getSoundManager(), Constants.defaultContext, "level_complete.mp3");
			CLICK = SoundFactory.createSoundFromAsset(Constants.defaultEngine.getSoundManager(), Constants.defaultContext, "click_2.mp3");
			SUCCESS = SoundFactory.createSoundFromAsset(Constants.defaultEngine.getSoundManager(), Constants.defaultContext, "succeess.mp3");
		} catch (IOException e) { }
	}
	
	/**
	 * Any exception from play, including a NullPointerException for a sound that failed to load,
	 * is caught, so a missing sound just stays silent.
	 */
	public static void playSound(Sound targetSound) {
		try {
			targetSound.play();
		} catch (Exception e) {  }
	}

}
