package com.velnenix.stages.scenes;

/**
 * Gets the key presses of the activity while its room is the current stage.
 */
public interface IStageKeyListener {

	public void onKeyPressed();
}
