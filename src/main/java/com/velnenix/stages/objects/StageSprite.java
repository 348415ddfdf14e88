package com.velnenix.stages.objects;

import com.velnenix.stages.utils.StagePosition;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

/**
 * Takes design values and scales them once here. setObjData and setValue return the sprite, so they
 * chain on the constructor.
 */
public class StageSprite extends Sprite {
	
	private String objData;
	private int value;

	public StageSprite(float x, float y, float width, float height, TextureRegion region, int zIndex) {
		super(StagePosition.applyH(x), StagePosition.applyV(y), StagePosition.applyH(width), StagePosition.applyV(height), region);
		setZIndex(zIndex);
	}
	
	public StageSprite setObjData(String data) {
		objData = data;
		return this;
	}
	
	public String getObjData() {
		return objData;
	}
	
	public StageSprite setValue(int _value) {
		value = _value;
		return this;
	}
	
	public void hide() {
		setVisible(false);
	}
	
	public void setFlippedHorizontal(boolean flipped) {
		getTextureRegion().setFlippedHorizontal(flipped);
	}
}
