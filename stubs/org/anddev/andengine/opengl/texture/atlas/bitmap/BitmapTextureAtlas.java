// Stand-in for the 2D engine's bitmap atlas: its size and options, no pixels.
package org.anddev.andengine.opengl.texture.atlas.bitmap;

import org.anddev.andengine.opengl.texture.ITexture;
import org.anddev.andengine.opengl.texture.TextureOptions;

public class BitmapTextureAtlas implements ITexture {

	private final int width, height;
	private final TextureOptions options;

	public BitmapTextureAtlas(int pWidth, int pHeight, TextureOptions pOptions) {
		width = pWidth;
		height = pHeight;
		options = pOptions;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}
}
