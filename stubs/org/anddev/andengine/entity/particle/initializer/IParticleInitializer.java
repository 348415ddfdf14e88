// Stand-in for the 2D engine's particle initializer type.
package org.anddev.andengine.entity.particle.initializer;

public interface IParticleInitializer {
}
