// Stand-in for the 2D engine's ParticleSystem: keeps its emitter, rates, cap, region, initializers and
// modifiers. No particle is spawned, as there is no frame loop.
package org.anddev.andengine.entity.particle;

import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.particle.emitter.PointParticleEmitter;
import org.anddev.andengine.entity.particle.initializer.IParticleInitializer;
import org.anddev.andengine.entity.particle.modifier.IParticleModifier;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

/**
 * Stores the emitter, rates, cap, region, initializers and modifiers; unlike the engine's
 * ParticleSystem, it spawns and updates no particles.
 */
public class ParticleSystem extends Entity {

	private final PointParticleEmitter emitter;
	private final float minRate, maxRate;
	private final int maxParticles;
	private final TextureRegion textureRegion;
	private final List<IParticleInitializer> initializers = new ArrayList<IParticleInitializer>();
	private final List<IParticleModifier> modifiers = new ArrayList<IParticleModifier>();

	public ParticleSystem(PointParticleEmitter pEmitter, float pMinRate, float pMaxRate, int pMaxParticles, TextureRegion pTextureRegion) {
		emitter = pEmitter;
		minRate = pMinRate;
		maxRate = pMaxRate;
		maxParticles = pMaxParticles;
		textureRegion = pTextureRegion;
	}

	public void addParticleInitializer(IParticleInitializer pInitializer) {
		initializers.add(pInitializer);
	}

	public void addParticleModifier(IParticleModifier pModifier) {
		modifiers.add(pModifier);
	}
}
