// Stand-in for the 2D engine's FontFactory: makes the Android Typeface of a font asset.
package org.anddev.andengine.opengl.font;

import android.content.Context;
import android.graphics.Typeface;

import org.anddev.andengine.opengl.texture.ITexture;

public class FontFactory {

	private static String assetBasePath = "";

	public static void setAssetBasePath(String pAssetBasePath) {
		assetBasePath = pAssetBasePath;
	}

	public static Font createFromAsset(ITexture pTexture, Context pContext, String pAssetPath, float pSize, boolean pAntiAlias, int pColor) {
		Typeface typeface = Typeface.createFromAsset(pContext.getAssets(), assetBasePath + pAssetPath);
		return new Font(pTexture, typeface, pSize, pAntiAlias, pColor);
	}
}
