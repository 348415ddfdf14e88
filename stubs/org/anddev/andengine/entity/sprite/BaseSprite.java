// Stand-in for the 2D engine's sprite base: a shape showing a texture region.
package org.anddev.andengine.entity.sprite;

import org.anddev.andengine.entity.shape.Shape;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public abstract class BaseSprite extends Shape {

	private final TextureRegion textureRegion;

	public BaseSprite(float pX, float pY, float pWidth, float pHeight, TextureRegion pTextureRegion) {
		super(pX, pY, pWidth, pHeight);
		textureRegion = pTextureRegion;
	}

	public TextureRegion getTextureRegion() {
		return textureRegion;
	}
}
