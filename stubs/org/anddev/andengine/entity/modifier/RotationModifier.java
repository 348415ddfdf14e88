// Stand-in for the 2D engine's RotationModifier: turns the entity to the end angle.
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.Entity;

public class RotationModifier extends EntityModifier {

	public RotationModifier(float pDuration, float pFromRotation, float pToRotation) {
		super(pDuration, pFromRotation, pToRotation, null);
	}

	@Override
	protected void setValue(Entity pEntity, float pRotation) {
		pEntity.setRotation(pRotation);
	}
}
