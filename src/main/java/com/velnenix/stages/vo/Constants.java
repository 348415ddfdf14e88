/*
 * Global mutable state shared by the whole game: screen metrics, sensor values, level progress,
 * flags and the engine objects other classes look up.
 */
package com.velnenix.stages.vo;

import android.content.res.Resources;
import android.media.AudioManager;

import com.velnenix.stages.MainActivity;
import com.velnenix.stages.scenes.IStageKeyListener;
import com.velnenix.stages.scenes.SceneManager;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.opengl.texture.TextureManager;

public class Constants {
	
	/**
	 * STAGE_WIDTH and STAGE_HEIGHT are the 480x800 design size, while the camera size starts at 0
	 * until assigned.
	 */
	public static float
		CAMERA_WIDTH = 0,
		CAMERA_HEIGHT = 0,
		STAGE_WIDTH = 480,
		STAGE_HEIGHT = 800;
	
	public static int REFRESH_COUNT = 0;
	
	public static float
		ACC_X = 0,
		ACC_Y = 0,
		ACC_Z = 0;
	
	/**
	 * Both scale factors start at 0, so StagePosition and MyPointF give 0 until they are set.
	 */
	public static float
		STAGE_SCALE_Y = 0,
		STAGE_SCALE_X = 0;
	
	public static String ASSETS_PLACEMENT = "gfx/";
	
	public static Integer
		COMPLETED_LEVELS = 0,
		CURRENT_LEVEL = 0;
	
	public static boolean
		isNeedRefresh = false,
		isLevelComplete = false,
		IS_MULTI_TOUCH = false,
		IS_SHAKE = false;
	
	/**
	 * These stay null until assigned, and the font, sound and texture init methods dereference
	 * defaultContext and defaultEngine.
	 */
	public static MainActivity defaultContext;
	public static Engine defaultEngine;
	public static Resources defaultResources;
	public static TextureManager textureManager;
	public static SceneManager sceneManager;
	public static IStageKeyListener currentStage;
	public static AudioManager audioManager;
}
