/*
 * Builds a particle effect that tints, spins and grows each particle, and returns it unattached so
 * the caller adds it to a scene.
 */
package com.velnenix.stages.utils;

import org.anddev.andengine.entity.particle.ParticleSystem;
import org.anddev.andengine.entity.particle.emitter.PointParticleEmitter;
import org.anddev.andengine.entity.particle.initializer.ColorInitializer;
import org.anddev.andengine.entity.particle.initializer.VelocityInitializer;
import org.anddev.andengine.entity.particle.modifier.ColorModifier;
import org.anddev.andengine.entity.particle.modifier.ExpireModifier;
import org.anddev.andengine.entity.particle.modifier.RotationModifier;
import org.anddev.andengine.entity.particle.modifier.ScaleModifier;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class Effects {
	public static ParticleSystem createParticleSystem(TextureRegion waterDropTextureRegion) {
		// The emitter sits at a fixed point that is not passed through StagePosition, so it does
		// not follow the stage scale factors.
		PointParticleEmitter pointParticleEmitter = new PointParticleEmitter(200, 300);
		ParticleSystem particleSystem = new ParticleSystem(pointParticleEmitter, 10, 4, 100, waterDropTextureRegion);
		// Horizontal speed is picked between -10 and 10 while vertical speed is fixed at -40, so
		// particles drift upward with a small sideways spread.
		particleSystem.addParticleInitializer(new VelocityInitializer(-10, 10, -40, -40));
		particleSystem.addParticleInitializer(new ColorInitializer(1f, 0.3f, 0.3f));
		particleSystem.addParticleModifier(new ColorModifier(0, 5, 1, 0.2f, 0.3f, 0, 0.3f, 1));
		particleSystem.addParticleModifier(new RotationModifier(0, 5, 0, 180));
		particleSystem.addParticleModifier(new ScaleModifier(0, 5, 0.3f, 1));
		// ExpireModifier is added through the initializer list, so each particle gets its
		// three-second lifetime when spawned.
		particleSystem.addParticleInitializer(new ExpireModifier(3));
		return particleSystem;
	}

}
