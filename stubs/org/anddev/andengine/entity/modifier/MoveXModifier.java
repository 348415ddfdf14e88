// Stand-in for the 2D engine's MoveXModifier: moves the entity to the end x.
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.Entity;

public class MoveXModifier extends EntityModifier {

	public MoveXModifier(float pDuration, float pFromX, float pToX) {
		super(pDuration, pFromX, pToX, null);
	}

	@Override
	protected void setValue(Entity pEntity, float pX) {
		pEntity.setPosition(pX, pEntity.getY());
	}
}
