/*
 * Makes an invisible rectangle that still takes touches once it is registered on a scene, with
 * position and size in design units, and with an optional string that handlers can read back
 * through getData.
 */
package com.velnenix.stages.objects;

import com.velnenix.stages.utils.StagePosition;

import org.anddev.andengine.entity.primitive.Rectangle;

/**
 * An invisible touch rectangle in design values, with an optional data string.
 */
public class UnseenButton extends Rectangle {
	
	private String data;

	public UnseenButton(float x, float y, float width, float height, int zIndex) {
		this(x, y, width, height, zIndex, null);
	}
	
	public UnseenButton(float x, float y, float width, float height, int zIndex, String _data) {
		super(StagePosition.applyH(x), StagePosition.applyV(y), StagePosition.applyH(width), StagePosition.applyV(height));
		setZIndex(zIndex);
		setVisible(false);
		data = _data;
	}
	
	public String getData() {
		return data;
	}
}
