/*
 * A PointF whose constructor scales the given design coordinates by the current stage scale
 * factors.
 */
package com.velnenix.stages.vo;

import android.graphics.PointF;

import com.velnenix.stages.utils.StagePosition;

public class MyPointF extends PointF {

	public MyPointF(float x, float y) {
		super(StagePosition.applyH(x), StagePosition.applyV(y));
	}
}
