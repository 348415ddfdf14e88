// Stand-in for the 2D engine's texture region: a rectangle of a texture, optionally flipped.
package org.anddev.andengine.opengl.texture.region;

import org.anddev.andengine.opengl.texture.ITexture;

/**
 * Holds a texture rectangle and a flip flag; deepCopy leaves the flag unset.
 */
public class TextureRegion {

	protected final ITexture texture;
	protected final int x, y, width, height;
	private boolean flippedHorizontal;

	public TextureRegion(ITexture pTexture, int pX, int pY, int pWidth, int pHeight) {
		texture = pTexture;
		x = pX;
		y = pY;
		width = pWidth;
		height = pHeight;
	}

	public ITexture getTexture() {
		return texture;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public boolean isFlippedHorizontal() {
		return flippedHorizontal;
	}

	public void setFlippedHorizontal(boolean pFlippedHorizontal) {
		flippedHorizontal = pFlippedHorizontal;
	}

	public TextureRegion deepCopy() {
		return new TextureRegion(texture, x, y, width, height);
	}
}
