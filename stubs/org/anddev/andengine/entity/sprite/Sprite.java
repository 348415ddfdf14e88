// Stand-in for the 2D engine's Sprite.
package org.anddev.andengine.entity.sprite;

import org.anddev.andengine.opengl.texture.region.TextureRegion;

/**
 * Unlike the engine's Sprite, it draws nothing.
 */
public class Sprite extends BaseSprite {

	public Sprite(float pX, float pY, float pWidth, float pHeight, TextureRegion pTextureRegion) {
		super(pX, pY, pWidth, pHeight, pTextureRegion);
	}
}
