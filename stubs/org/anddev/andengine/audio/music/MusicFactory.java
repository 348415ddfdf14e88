// Stand-in for the 2D engine's MusicFactory: only the asset base path, as no music is loaded.
package org.anddev.andengine.audio.music;

public class MusicFactory {

	private static String assetBasePath = "";

	public static void setAssetBasePath(String pAssetBasePath) {
		assetBasePath = pAssetBasePath;
	}
}
