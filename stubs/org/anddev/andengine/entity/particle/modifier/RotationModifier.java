// Stand-in for the 2D engine's particle rotation modifier: keeps its time span and values.
package org.anddev.andengine.entity.particle.modifier;

public class RotationModifier implements IParticleModifier {

	private final float fromTime, toTime, fromRotation, toRotation;

	public RotationModifier(float pFromTime, float pToTime, float pFromRotation, float pToRotation) {
		fromTime = pFromTime;
		toTime = pToTime;
		fromRotation = pFromRotation;
		toRotation = pToRotation;
	}
}
