// Stand-in for the 2D engine's particle colour modifier: keeps its time span and colours.
package org.anddev.andengine.entity.particle.modifier;

public class ColorModifier implements IParticleModifier {

	private final float fromTime, toTime, fromRed, toRed, fromGreen, toGreen, fromBlue, toBlue;

	public ColorModifier(float pFromTime, float pToTime, float pFromRed, float pToRed, float pFromGreen, float pToGreen, float pFromBlue, float pToBlue) {
		fromTime = pFromTime;
		toTime = pToTime;
		fromRed = pFromRed;
		toRed = pToRed;
		fromGreen = pFromGreen;
		toGreen = pToGreen;
		fromBlue = pFromBlue;
		toBlue = pToBlue;
	}
}
