/*
 * Adds a per-frame hook and a loaded flag to key handling.
 */
package com.velnenix.stages.scenes;

public interface GameScenes extends IStageKeyListener {

	public void onEnterFrame();

	public boolean isLoaded();
}
