// Stand-in for the 2D engine's texture type: a size, no GL texture behind it.
package org.anddev.andengine.opengl.texture;

public interface ITexture {

	int getWidth();

	int getHeight();
}
