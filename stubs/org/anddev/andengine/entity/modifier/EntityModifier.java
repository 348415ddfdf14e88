// Stand-in for the 2D engine's entity modifiers: with no frame loop, a modifier takes its end value
// as soon as it is registered, then tells its listener, if it has one.
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.IEntity;

public abstract class EntityModifier {

	private final float duration, fromValue, toValue;
	private final IEntityModifierListener listener;

	protected EntityModifier(float pDuration, float pFromValue, float pToValue, IEntityModifierListener pListener) {
		duration = pDuration;
		fromValue = pFromValue;
		toValue = pToValue;
		listener = pListener;
	}

	public void onRegistered(Entity pEntity) {
		setValue(pEntity, toValue);
		if (listener != null) {
			listener.onModifierFinished(this, pEntity);
		}
	}

	protected abstract void setValue(Entity pEntity, float pValue);

	public interface IEntityModifierListener {

		void onModifierFinished(EntityModifier pModifier, IEntity pEntity);
	}
}
