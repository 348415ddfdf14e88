package com.velnenix.stages.objects;

import com.velnenix.stages.utils.StagePosition;

import org.anddev.andengine.entity.modifier.MoveXModifier;
import org.anddev.andengine.entity.sprite.TiledSprite;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * A door leaf on its tile of the door sheet (0 left, 1 right). Opening slides it its own width in
 * its direction (-1 left, +1 right).
 */
public class Door extends TiledSprite {
	
	private int direction;
	private boolean isOpen;

	public Door(float x, float y, float width, float height, TiledTextureRegion region, int zIndex, int tileIndex, int _direction) {
		super(StagePosition.applyH(x), StagePosition.applyV(y), StagePosition.applyH(width), StagePosition.applyV(height), region);
		setZIndex(zIndex);
		setCurrentTileIndex(tileIndex);
		direction = _direction;
		isOpen = false;
	}
	
	public void openDoor() {
		registerEntityModifier(new MoveXModifier(1f, getX(), getX() + direction * getWidth()));
		isOpen = true;
	}
	
	public boolean isOpen() {
		return isOpen;
	}
}
