package com.velnenix.stages.objects;

import com.velnenix.stages.scenes.SceneManager;
import com.velnenix.stages.scenes.TopRoom;
import com.velnenix.stages.utils.Saver;
import com.velnenix.stages.vo.Constants;
import com.velnenix.stages.vo.enums.SoundsEnum;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.entity.modifier.EntityModifier;
import org.anddev.andengine.entity.primitive.Rectangle;

/**
 * Fades the whole screen in after a finished room, then shows the next level. Progress follows the
 * next level and is saved when it passes COMPLETED_LEVELS.
 */
public class FadeInScene extends Rectangle {

	public FadeInScene(final TopRoom room) {
		super(0, 0, Constants.CAMERA_WIDTH, Constants.CAMERA_HEIGHT);
		setAlpha(0);
		registerEntityModifier(new AlphaModifier(1f, 0f, 1f, new EntityModifier.IEntityModifierListener() {
			public void onModifierFinished(EntityModifier modifier, IEntity entity) {
				SoundsEnum.playSound(SoundsEnum.LEVEL_COMPLETE);
				Constants.CURRENT_LEVEL = Constants.CURRENT_LEVEL + 1;
				if (Constants.CURRENT_LEVEL > Constants.COMPLETED_LEVELS) {
					Constants.COMPLETED_LEVELS = Constants.CURRENT_LEVEL;
					Saver.saveLastLevel();
				}
				room.unloadTextures();
				SceneManager.getManager().setGameScreen();
			}
		}));
	}
}
