// Stand-in for the 2D engine's game activity: onCreate loads the engine, the resources and the scene
// that the engine then shows. Its content view draws nothing; each finger's MotionEvents become
// TouchEvents for the scene shown.
package org.anddev.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;

public abstract class BaseGameActivity extends Activity {

	private Engine mEngine;

	public abstract Engine onLoadEngine();

	public abstract void onLoadResources();

	public abstract Scene onLoadScene();

	public abstract void onLoadComplete();

	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		mEngine = onLoadEngine();
		setContentView(new View(this) {
			@Override
			public boolean onTouchEvent(MotionEvent pEvent) {
				int action = pEvent.getActionMasked();
				int touchAction = action == MotionEvent.ACTION_MOVE ? TouchEvent.ACTION_MOVE
						: action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN ? TouchEvent.ACTION_DOWN
						: TouchEvent.ACTION_UP;
				for (int i = 0; i < pEvent.getPointerCount(); i++) {
					if ((touchAction == TouchEvent.ACTION_MOVE || i == pEvent.getActionIndex()) && mEngine.getScene() != null) {
						mEngine.getScene().handleTouchEvent(new TouchEvent(touchAction, pEvent.getX(i), pEvent.getY(i), pEvent.getPointerId(i)));
					}
				}
				return true;
			}
		});
		onLoadResources();
		mEngine.setScene(onLoadScene());
		onLoadComplete();
	}

	public Engine getEngine() {
		return mEngine;
	}
}
