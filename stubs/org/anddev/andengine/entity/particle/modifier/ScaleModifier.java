// Stand-in for the 2D engine's particle scale modifier: keeps its time span and values.
package org.anddev.andengine.entity.particle.modifier;

public class ScaleModifier implements IParticleModifier {

	private final float fromTime, toTime, fromScale, toScale;

	public ScaleModifier(float pFromTime, float pToTime, float pFromScale, float pToScale) {
		fromTime = pFromTime;
		toTime = pToTime;
		fromScale = pFromScale;
		toScale = pToScale;
	}
}
