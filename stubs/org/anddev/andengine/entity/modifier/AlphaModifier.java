// Stand-in for the 2D engine's AlphaModifier: sets the entity to the end alpha.
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.Entity;

public class AlphaModifier extends EntityModifier {

	public AlphaModifier(float pDuration, float pFromAlpha, float pToAlpha, IEntityModifierListener pListener) {
		super(pDuration, pFromAlpha, pToAlpha, pListener);
	}

	@Override
	protected void setValue(Entity pEntity, float pAlpha) {
		pEntity.setAlpha(pAlpha);
	}
}
