// Stand-in for the 2D engine's point emitter: keeps its point.
package org.anddev.andengine.entity.particle.emitter;

public class PointParticleEmitter {

	private final float x, y;

	public PointParticleEmitter(float pX, float pY) {
		x = pX;
		y = pY;
	}
}
