// Stand-in for the 2D engine's entity type: what a scene's children are moved by.
package org.anddev.andengine.entity;

public interface IEntity {

	float getX();

	float getY();

	void setPosition(float pX, float pY);
}
