/*
 * Converts design coordinates to screen coordinates by multiplying by the Constants scale factors,
 * so every result is 0 until those factors are set.
 */
package com.velnenix.stages.utils;

import android.graphics.PointF;

import com.velnenix.stages.vo.Constants;

public class StagePosition {
	
	public static PointF getPoint(float x, float y) {
		return new PointF(x * Constants.STAGE_SCALE_X,  y * Constants.STAGE_SCALE_Y);
	}
	
	public static float applyH(float x) {
		return x * Constants.STAGE_SCALE_X;
	}
	
	public static float applyV(float y) {
		return y * Constants.STAGE_SCALE_Y;
	}
	
}
