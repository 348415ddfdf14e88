// Stand-in for the 2D engine's velocity initializer: keeps its ranges.
package org.anddev.andengine.entity.particle.initializer;

public class VelocityInitializer implements IParticleInitializer {

	private final float minVelocityX, maxVelocityX, minVelocityY, maxVelocityY;

	public VelocityInitializer(float pMinVelocityX, float pMaxVelocityX, float pMinVelocityY, float pMaxVelocityY) {
		minVelocityX = pMinVelocityX;
		maxVelocityX = pMaxVelocityX;
		minVelocityY = pMinVelocityY;
		maxVelocityY = pMaxVelocityY;
	}
}
