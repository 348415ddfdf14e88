// Stand-in for the 2D engine's Entity: position, rotation and its centre, visibility, alpha, z-index
// and children. Nothing is drawn.
package org.anddev.andengine.entity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.anddev.andengine.entity.modifier.EntityModifier;

/**
 * Keeps position, rotation, visibility, alpha, z-index and children in plain fields; unlike the
 * engine's Entity, it draws and updates nothing.
 */
public class Entity implements IEntity {

	private float x, y, rotation, rotationCenterX, rotationCenterY, alpha = 1;
	private boolean visible = true;
	private int zIndex;
	private final List<IEntity> children = new CopyOnWriteArrayList<IEntity>();

	public Entity() {
	}

	public Entity(float pX, float pY) {
		x = pX;
		y = pY;
	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}

	public void setPosition(float pX, float pY) {
		x = pX;
		y = pY;
	}

	public float getRotation() {
		return rotation;
	}

	public void setRotation(float pRotation) {
		rotation = pRotation;
	}

	public void setRotationCenter(float pRotationCenterX, float pRotationCenterY) {
		rotationCenterX = pRotationCenterX;
		rotationCenterY = pRotationCenterY;
	}

	public boolean isVisible() {
		return visible;
	}

	public void setVisible(boolean pVisible) {
		visible = pVisible;
	}

	public float getAlpha() {
		return alpha;
	}

	public void setAlpha(float pAlpha) {
		alpha = pAlpha;
	}

	public int getZIndex() {
		return zIndex;
	}

	public void setZIndex(int pZIndex) {
		zIndex = pZIndex;
	}

	public void attachChild(IEntity pEntity) {
		children.add(pEntity);
	}

	public void detachChild(IEntity pEntity) {
		children.remove(pEntity);
	}

	public void detachChildren() {
		children.clear();
	}

	public IEntity getChild(int pIndex) {
		return children.get(pIndex);
	}

	public int getChildCount() {
		return children.size();
	}

	/**
	 * Applies the end value at once rather than over the duration, as the engine does on each
	 * update.
	 */
	public void registerEntityModifier(EntityModifier pModifier) {
		pModifier.onRegistered(this);
	}
}
