// Stand-in for the 2D engine's particle modifier type; a modifier may also serve as an initializer.
package org.anddev.andengine.entity.particle.modifier;

import org.anddev.andengine.entity.particle.initializer.IParticleInitializer;

public interface IParticleModifier extends IParticleInitializer {
}
