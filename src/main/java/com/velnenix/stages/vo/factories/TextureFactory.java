/*
 * Loads an image asset into a new bitmap texture atlas and returns a region covering it, with one
 * atlas per call. Each method sets the asset base path, builds an atlas of the caller's size,
 * places the image at its top-left corner and registers the atlas with the engine's texture
 * manager. Constants' context and engine must be set before either method is called.
 */
package com.velnenix.stages.vo.factories;

import com.velnenix.stages.vo.Constants;

import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class TextureFactory {
    static BitmapTextureAtlas mTexture2;


    /**
     * Splits the image into tileX columns by tileY rows; textureW and textureH must be large
     * enough to hold the whole image.
     */
    public static TiledTextureRegion getTiledTexture(String textureName, int textureW, int textureH, int tileX, int tileY) {
        TiledTextureRegion mTextureRegion;

        try {
            BitmapTextureAtlasTextureRegionFactory.setAssetBasePath(Constants.ASSETS_PLACEMENT);
            BitmapTextureAtlas mTexture = new BitmapTextureAtlas(textureW, textureH, TextureOptions.BILINEAR);

            mTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mTexture, Constants.defaultContext, textureName, 0, 0, tileX, tileY);

            Constants.defaultEngine.getTextureManager().loadTexture(mTexture);

            return mTextureRegion;

        } catch (Exception e) {

            // Any failure, such as a missing asset, is rethrown unchecked, so callers need no try
            // block.
            throw new RuntimeException(e);
        }
    }


    public static TextureRegion getTexture(String textureName, int textureW, int textureH) {
        TextureRegion mTextureRegion;

        try {
            BitmapTextureAtlasTextureRegionFactory.setAssetBasePath(Constants.ASSETS_PLACEMENT);
            // Unlike the tiled version, this atlas uses premultiplied-alpha bilinear filtering.
            BitmapTextureAtlas mTexture = new BitmapTextureAtlas(textureW, textureH, TextureOptions.BILINEAR_PREMULTIPLYALPHA);

            mTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mTexture, Constants.defaultContext, textureName, 0, 0);

            Constants.defaultEngine.getTextureManager().loadTexture(mTexture);

            return mTextureRegion;

        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }

}
