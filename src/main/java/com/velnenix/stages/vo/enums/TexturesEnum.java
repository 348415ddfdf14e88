/*
 * An enum-like class with a private constructor that holds the shared UI textures as static
 * instances, each wrapping either a plain or a tiled region from TextureFactory. init fills them
 * once, and clearLastTextures unloads the textures tracked in clearList and empties it, so the
 * next init call builds everything again. Size getters work the same for both kinds of region.
 */
package com.velnenix.stages.vo.enums;

import com.velnenix.stages.vo.Constants;
import com.velnenix.stages.vo.factories.TextureFactory;

import org.anddev.andengine.opengl.texture.ITexture;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public final class TexturesEnum {
	
	/**
	 * An empty array means not yet loaded, and it is the only guard init uses.
	 */
	private static ITexture[] clearList = new ITexture[0];
	
	public static TexturesEnum 
		BACK_BUTTON = null,
		SHARE_BUTTON = null,
		MENU_BACK = null,
		INVENTORY = null,
		SELECT_RECT = null,
		LEVEL_BACK = null,
		LEVEL_NUMBERS = null,
		LOCK_LEVEL = null,
		STAGE_NUMBERS = null,
		TAP_PLAY = null,
		GUIDE_APP = null;
	
	public static void init() {
		// Any call made while textures are loaded does nothing, so init can be called repeatedly
		// without creating duplicates.
		if(clearList.length <= 0) {
			
			MENU_BACK = new TexturesEnum(0, TextureFactory.getTexture("menu_back.jpg",  512, 1024));
			SHARE_BUTTON = new TexturesEnum(1, TextureFactory.getTexture("tell_friend.png",  128, 128));
			BACK_BUTTON = new TexturesEnum(1, TextureFactory.getTexture("back.png",   128, 128));
			TAP_PLAY = new TexturesEnum(1, TextureFactory.getTexture("tap_play_ad.png",   512, 256));
			GUIDE_APP = new TexturesEnum(1, TextureFactory.getTexture("guide_link.jpg",   512, 128));

			INVENTORY = new TexturesEnum(1, TextureFactory.getTexture("inventory.jpg",  512, 128));
			SELECT_RECT = new TexturesEnum(1, TextureFactory.getTexture("light.png",  128, 128));
			LEVEL_BACK = new TexturesEnum(0, TextureFactory.getTexture("level_back.png",   128, 128));
			LOCK_LEVEL = new TexturesEnum(0, TextureFactory.getTexture("lock.png", 128, 128));
			LEVEL_NUMBERS = new TexturesEnum(0, TextureFactory.getTiledTexture("level_numbers.png",   512, 256, 5, 2));
			STAGE_NUMBERS = new TexturesEnum(0, TextureFactory.getTiledTexture("stage_numbers.png",   128, 128, 5, 2));
			
			// Only these five backing textures are tracked, so clearLastTextures unloads just them
			// and leaves the others loaded.
			clearList = new ITexture[]{ 	MENU_BACK.getTextureRegion().getTexture(),
											SHARE_BUTTON.getTextureRegion().getTexture(),
											BACK_BUTTON.getTextureRegion().getTexture(),
											LEVEL_BACK.getTextureRegion().getTexture(),
											LEVEL_NUMBERS.getTiledTextureRegion().getTexture()};
		}
	}
	
	/**
	 * An exception stops the loop early, yet the list is still reset, so the next init reloads
	 * every texture.
	 */
	public static void clearLastTextures() {
		try {
			for (ITexture t : clearList) {
				Constants.defaultEngine.getTextureManager().unloadTexture(t);
			}
		} catch (Exception e) { }
		clearList = new ITexture[0];
	}
	
	
	/**
	 * Exactly one of the two region fields is set, depending on the constructor used, and the
	 * other stays null.
	 */
	private TextureRegion textureRegion;
	private TiledTextureRegion tiledTextureRegion;
	private int id;
	
	/**
	 * For instances made by this constructor, getTiledTextureRegion returns null.
	 */
	private TexturesEnum(int ID, TextureRegion tr) {
		id = ID;
		textureRegion = tr;
	}
	
	private TexturesEnum(int ID, TiledTextureRegion ttr) {
		id = ID;
		tiledTextureRegion = ttr;
	}
	
	public int getId() {
		return id;
	}
	
	public TextureRegion getTextureRegion() {
		return textureRegion;
	}
	
	public TiledTextureRegion getTiledTextureRegion() {
		return tiledTextureRegion;
	}
	
	/**
	 * A plain region reports its full height, and a tiled one reports the height of a single tile.
	 */
	public int getTextureHeight() {
		if(textureRegion != null) {
			return textureRegion.getHeight();
		} else {
			return tiledTextureRegion.getTileHeight();
		}
	}
	
	/**
	 * A plain region reports its full width, and a tiled one reports the width of a single tile.
	 */
	public int getTextureWidth() {
		if(textureRegion != null) {
			return textureRegion.getWidth();
		} else {
			return tiledTextureRegion.getTileWidth();
		}
	}

}
