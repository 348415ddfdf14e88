// Stand-in for the 2D engine's Sound: there is no audio device here, so play() only logs the asset.
package org.anddev.andengine.audio.sound;

import android.util.Log;

public class Sound {

	private final String assetPath;

	public Sound(String pAssetPath) {
		assetPath = pAssetPath;
	}

	public void play() {
		Log.d("Sound", "play " + assetPath);
	}
}
