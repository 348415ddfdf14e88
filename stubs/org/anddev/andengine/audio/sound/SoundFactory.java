// Stand-in for the 2D engine's SoundFactory: checks that the sound asset opens and makes its Sound.
package org.anddev.andengine.audio.sound;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public class SoundFactory {

	private static String assetBasePath = "";

	public static void setAssetBasePath(String pAssetBasePath) {
		assetBasePath = pAssetBasePath;
	}

	public static Sound createSoundFromAsset(SoundManager pSoundManager, Context pContext, String pAssetPath) throws IOException {
		String path = assetBasePath + pAssetPath;
		InputStream in = pContext.getAssets().open(path);
		in.close();
		Sound sound = new Sound(path);
		pSoundManager.add(sound);
		return sound;
	}
}
