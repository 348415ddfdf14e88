// Stand-in for the 2D engine's Scene: children, a background and touch areas. A touch goes to the
// areas that contain it in the order they were registered, first registered first (the engine's
// default, back to front), until the area listener returns true; if none does, the scene listener
// gets it.
package org.anddev.andengine.entity.scene;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.scene.background.SpriteBackground;
import org.anddev.andengine.input.touch.TouchEvent;

public class Scene extends Entity {

	private final List<ITouchArea> touchAreas = new CopyOnWriteArrayList<ITouchArea>();
	private IOnAreaTouchListener onAreaTouchListener;
	private IOnSceneTouchListener onSceneTouchListener;
	private SpriteBackground background;

	public void setBackground(SpriteBackground pBackground) {
		background = pBackground;
	}

	public void registerTouchArea(ITouchArea pTouchArea) {
		touchAreas.add(pTouchArea);
	}

	public void unregisterTouchArea(ITouchArea pTouchArea) {
		touchAreas.remove(pTouchArea);
	}

	public void setOnAreaTouchListener(IOnAreaTouchListener pListener) {
		onAreaTouchListener = pListener;
	}

	public void setOnSceneTouchListener(IOnSceneTouchListener pListener) {
		onSceneTouchListener = pListener;
	}

	public boolean handleTouchEvent(TouchEvent pTouchEvent) {
		float x = pTouchEvent.getX(), y = pTouchEvent.getY();
		for (ITouchArea area : touchAreas) {
			if (onAreaTouchListener != null && area.contains(x, y)
					&& onAreaTouchListener.onAreaTouched(pTouchEvent, area, x - area.getX(), y - area.getY())) {
				return true;
			}
		}
		return onSceneTouchListener != null && onSceneTouchListener.onSceneTouchEvent(this, pTouchEvent);
	}

	public interface ITouchArea {

		boolean contains(float pX, float pY);

		float getX();

		float getY();
	}

	public interface IOnAreaTouchListener {

		boolean onAreaTouched(TouchEvent pSceneTouchEvent, ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY);
	}

	public interface IOnSceneTouchListener {

		boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent);
	}
}
