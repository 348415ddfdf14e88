// Stand-in for the 2D engine's Font: keeps the typeface with its size and colour, renders nothing.
package org.anddev.andengine.opengl.font;

import android.graphics.Typeface;

import org.anddev.andengine.opengl.texture.ITexture;

public class Font {

	private final ITexture texture;
	private final Typeface typeface;
	private final float size;
	private final boolean antiAlias;
	private final int color;

	public Font(ITexture pTexture, Typeface pTypeface, float pSize, boolean pAntiAlias, int pColor) {
		texture = pTexture;
		typeface = pTypeface;
		size = pSize;
		antiAlias = pAntiAlias;
		color = pColor;
	}
}
