// Stand-in for the 2D engine's texture filtering options: named values only, nothing is filtered.
package org.anddev.andengine.opengl.texture;

public class TextureOptions {

	public static final TextureOptions DEFAULT = new TextureOptions();
	public static final TextureOptions BILINEAR = new TextureOptions();
	public static final TextureOptions BILINEAR_PREMULTIPLYALPHA = new TextureOptions();
}
