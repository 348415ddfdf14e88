// Stand-in for the 2D engine's TouchEvent: down, up or move of one finger at a point.
package org.anddev.andengine.input.touch;

public class TouchEvent {

	public static final int ACTION_DOWN = 0, ACTION_UP = 1, ACTION_MOVE = 2;

	private final int action, pointerID;
	private final float x, y;

	public TouchEvent(int pAction, float pX, float pY, int pPointerID) {
		action = pAction;
		x = pX;
		y = pY;
		pointerID = pPointerID;
	}

	public boolean isActionDown() {
		return action == ACTION_DOWN;
	}

	public boolean isActionUp() {
		return action == ACTION_UP;
	}

	public boolean isActionMove() {
		return action == ACTION_MOVE;
	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}

	public int getPointerID() {
		return pointerID;
	}
}
