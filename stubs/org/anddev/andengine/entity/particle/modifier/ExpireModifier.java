// Stand-in for the 2D engine's expire modifier: keeps the particles' lifetime.
package org.anddev.andengine.entity.particle.modifier;

public class ExpireModifier implements IParticleModifier {

	private final float lifeTime;

	public ExpireModifier(float pLifeTime) {
		lifeTime = pLifeTime;
	}
}
