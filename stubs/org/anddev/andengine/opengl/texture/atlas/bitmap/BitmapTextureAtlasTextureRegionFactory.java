// Stand-in for the 2D engine's region factory: opens the asset, reads its pixel size and makes the
// region at the given place in the atlas. Nothing is decoded into a texture.
package org.anddev.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * Reads an asset's pixel size to build texture regions; unlike the engine, it decodes no pixels
 * and loads no texture.
 */
public class BitmapTextureAtlasTextureRegionFactory {

	private static String assetBasePath = "";

	public static void setAssetBasePath(String pAssetBasePath) {
		assetBasePath = pAssetBasePath;
	}

	public static void reset() {
		assetBasePath = "";
	}

	public static TextureRegion createFromAsset(BitmapTextureAtlas pAtlas, Context pContext, String pAssetPath, int pX, int pY) {
		BitmapFactory.Options size = readSize(pAtlas, pContext, pAssetPath, pX, pY);
		return new TextureRegion(pAtlas, pX, pY, size.outWidth, size.outHeight);
	}

	public static TiledTextureRegion createTiledFromAsset(BitmapTextureAtlas pAtlas, Context pContext, String pAssetPath, int pX, int pY, int pColumns, int pRows) {
		BitmapFactory.Options size = readSize(pAtlas, pContext, pAssetPath, pX, pY);
		return new TiledTextureRegion(pAtlas, pX, pY, size.outWidth, size.outHeight, pColumns, pRows);
	}

	private static BitmapFactory.Options readSize(BitmapTextureAtlas pAtlas, Context pContext, String pAssetPath, int pX, int pY) {
		String path = assetBasePath + pAssetPath;
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try (InputStream in = pContext.getAssets().open(path)) {
			BitmapFactory.decodeStream(in, null, options);
		} catch (IOException e) {
			throw new IllegalArgumentException("Failed loading asset: " + path, e);
		}
		if (options.outWidth <= 0 || pX + options.outWidth > pAtlas.getWidth() || pY + options.outHeight > pAtlas.getHeight()) {
			throw new IllegalArgumentException("Asset does not fit its atlas: " + path);
		}
		return options;
	}
}
