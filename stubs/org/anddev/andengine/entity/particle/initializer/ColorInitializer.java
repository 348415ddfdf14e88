// Stand-in for the 2D engine's colour initializer: keeps its colour.
package org.anddev.andengine.entity.particle.initializer;

public class ColorInitializer implements IParticleInitializer {

	private final float red, green, blue;

	public ColorInitializer(float pRed, float pGreen, float pBlue) {
		red = pRed;
		green = pGreen;
		blue = pBlue;
	}
}
