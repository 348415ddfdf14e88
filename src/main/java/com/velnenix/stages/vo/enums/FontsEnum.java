/*
 * Loads three fonts from one TTF asset in different sizes and colours and publishes them as static
 * fields. init needs Constants.defaultContext and Constants.defaultEngine set first, and until it
 * runs every field is null.
 */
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
	public static Font AC_GREEN = null;
	public static Font AC_YELLOW = null;
	
	public static void init() {
		
		// The base path is global to FontFactory, so it also applies to any later createFromAsset
		// call elsewhere.
		FontFactory.setAssetBasePath("fonts/");
		
		// Each font gets its own 512x512 atlas, so the three glyph sets never share texture space.
		final ITexture AC_TEXTURE = new BitmapTextureAtlas(512, 512, TextureOptions.DEFAULT);
		// Font size is scaled by the horizontal factor only, so 28 becomes 42 when STAGE_SCALE_X
		// is 1.5.
		AC = FontFactory.createFromAsset(AC_TEXTURE,  Constants.defaultContext, "ac.ttf", StagePosition.applyH(28), true, Color.BLACK);
		
		final ITexture AC_GREEN_TEXTURE = new BitmapTextureAtlas(512, 512, TextureOptions.DEFAULT);
		AC_GREEN = FontFactory.createFromAsset(AC_GREEN_TEXTURE,  Constants.defaultContext, "ac.ttf", StagePosition.applyH(24), true, Color.GREEN);
		
		final ITexture AC_YELLOW_TEXTURE = new BitmapTextureAtlas(512, 512, TextureOptions.DEFAULT);
		AC_YELLOW = FontFactory.createFromAsset(AC_YELLOW_TEXTURE,  Constants.defaultContext, "ac.ttf", StagePosition.applyH(24), true, Color.YELLOW);
		
		// Glyphs render only after their atlases are in the texture manager and the fonts are in
		// the font manager, so both loads must happen.
		Constants.defaultEngine.getTextureManager().loadTextures(AC_TEXTURE, AC_GREEN_TEXTURE, AC_YELLOW_TEXTURE);
		
		Constants.defaultEngine.getFontManager().loadFont(AC);
		Constants.defaultEngine.getFontManager().loadFont(AC_GREEN);
		Constants.defaultEngine.getFontManager().loadFont(AC_YELLOW);
	}
}
