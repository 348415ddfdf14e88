// Stand-in for the 2D engine's TiledSprite: shows one tile of its tiled region.
package org.anddev.andengine.entity.sprite;

import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class TiledSprite extends BaseSprite {

	public TiledSprite(float pX, float pY, float pWidth, float pHeight, TiledTextureRegion pTiledTextureRegion) {
		super(pX, pY, pWidth, pHeight, pTiledTextureRegion);
	}

	@Override
	public TiledTextureRegion getTextureRegion() {
		return (TiledTextureRegion) super.getTextureRegion();
	}

	public void setCurrentTileIndex(int pTileIndex) {
		getTextureRegion().setCurrentTileIndex(pTileIndex);
	}
}
