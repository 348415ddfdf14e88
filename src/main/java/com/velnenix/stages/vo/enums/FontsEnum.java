package com.velnenix.stages.vo.enums;

import android.graphics.Color;

import com.velnenix.stages.utils.StagePosition;
import com.velnenix.stages.vo.Constants;

import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.font.FontFactory;
import org.anddev.andengine.opengl.texture.ITexture;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

public class FontsEnum {

	public static Font AC = null;
	public static Font AC_WHITE = null;
	public static Font AC_BLUE = null;
	
	/**
	 * Needs defaultContext, defaultEngine and STAGE_SCALE_X set first. Each call builds three new
	 * atlases.
	 */
	public static void init() {
		
		// This base path is global and applies to every later FontFactory call.
		FontFactory.setAssetBasePath("fonts/");
		
		final ITexture AC_TEXTURE = new BitmapTextureAtlas(512, 512, TextureOptions.DEFAULT);
		// Size follows horizontal scale: at STAGE_SCALE_X = 1.5, 28 becomes 42. Each font gets its
		// own 512x512 atlas.
		AC = FontFactory.createFromAsset(AC_TEXTURE,  Constants.defaultContext, "ac.ttf", StagePosition.applyH(28), true, Color.BLACK);
		
		final ITexture AC_WHITE_TEXTURE = new BitmapTextureAtlas(512, 512, TextureOptions.DEFAULT);
		// AC_WHITE draws green and AC_BLUE yellow.
		AC_WHITE = FontFactory.createFromAsset(AC_WHITE_TEXTURE,  Constants.defaultContext, "ac.ttf", StagePosition.applyH(24), true, Color.GREEN);
		
		final ITexture AC_NEW_TEXTURE = new BitmapTextureAtlas(512, 512, TextureOptions.DEFAULT);
		AC_BLUE = FontFactory.createFromAsset(AC_NEW_TEXTURE,  Constants.defaultContext, "ac.ttf", StagePosition.applyH(24), true, Color.YELLOW);
		
		// Atlases are loaded before the fonts that render into them.
		Constants.defaultEngine.getTextureManager().loadTextures(AC_TEXTURE, AC_WHITE_TEXTURE, AC_NEW_TEXTURE);
		
		Constants.defaultEngine.getFontManager().loadFont(AC);
		Constants.defaultEngine.getFontManager().loadFont(AC_WHITE);
		Constants.defaultEngine.getFontManager().loadFont(AC_BLUE);
	}
}
