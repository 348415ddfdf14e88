// Stand-in for the 2D engine's sprite background: keeps the sprite that fills the scene.
package org.anddev.andengine.entity.scene.background;

import org.anddev.andengine.entity.sprite.BaseSprite;

public class SpriteBackground {

	private final BaseSprite sprite;

	public SpriteBackground(BaseSprite pSprite) {
		sprite = pSprite;
	}
}
