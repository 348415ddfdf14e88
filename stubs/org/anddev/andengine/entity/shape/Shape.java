// Stand-in for the 2D engine's Shape: an entity with a size, touched where its rectangle is.
package org.anddev.andengine.entity.shape;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.scene.Scene;

public abstract class Shape extends Entity implements Scene.ITouchArea {

	private float width, height;

	public Shape(float pX, float pY, float pWidth, float pHeight) {
		super(pX, pY);
		width = pWidth;
		height = pHeight;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	public void setSize(float pWidth, float pHeight) {
		width = pWidth;
		height = pHeight;
	}

	public boolean contains(float pX, float pY) {
		return pX >= getX() && pX < getX() + width && pY >= getY() && pY < getY() + height;
	}
}
