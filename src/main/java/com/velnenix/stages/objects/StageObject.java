package com.velnenix.stages.objects;

import com.velnenix.stages.utils.StagePosition;

import org.anddev.andengine.entity.sprite.TiledSprite;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * A tiled sprite showing tile index, such as one digit of a number sheet. Takes design values.
 */
public class StageObject extends TiledSprite {

	public StageObject(float x, float y, float width, float height, TiledTextureRegion region, int index, int zIndex) {
		super(StagePosition.applyH(x), StagePosition.applyV(y), StagePosition.applyH(width), StagePosition.applyV(height), region);
		setCurrentTileIndex(index);
		setZIndex(zIndex);
	}
}
