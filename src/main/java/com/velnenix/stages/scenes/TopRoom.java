/*
 * Runs one stage room inside a GameScene. It registers itself as the scene's area and scene touch
 * listener and builds a door pair with a next-level sprite behind it. Four side strips, cut from
 * the stage image, frame the opening. Construction starts LoadRoomTask, which queues initRoom and
 * the inventory refinement on the engine update thread and then marks the room loaded. Tapping the
 * next-level sprite while both doors are open ends the stage once. On the last stage it shows a
 * banner with a home button; otherwise it attaches a FadeInScene. Textures fetched through getSkin
 * and getTiledSkin are kept for unloadTextures.
 */
package com.velnenix.stages.scenes;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;

import com.velnenix.stages.objects.Door;
import com.velnenix.stages.objects.FadeInScene;
import com.velnenix.stages.objects.StageSprite;
import com.velnenix.stages.objects.UnseenButton;
import com.velnenix.stages.vo.Constants;
import com.velnenix.stages.vo.factories.TextureFactory;

import java.util.ArrayList;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.Scene.IOnAreaTouchListener;
import org.anddev.andengine.entity.scene.Scene.IOnSceneTouchListener;
import org.anddev.andengine.entity.scene.Scene.ITouchArea;
import org.anddev.andengine.entity.scene.background.SpriteBackground;
import org.anddev.andengine.entity.shape.Shape;
import org.anddev.andengine.entity.sprite.BaseSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.ITexture;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class TopRoom implements GameScenes, IOnAreaTouchListener, IOnSceneTouchListener	{
	protected	String	TAG				=	getClass().getSimpleName();
	
	protected	StageSprite[]			sides;
	protected	Door					leftDoor, rightDoor;
	/**
	 * Depth numbers that initSides claims straight after the two doors, so two slots right above
	 * the doors stay free in the sequence.
	 */
	protected	int						extraDoorRightDepth,
										extraDoorLeftDepth;
	protected	StageSprite				nextLevelButton;
	protected	ArrayList<UnseenButton>	buttons;
	protected	GameScene				mainScene;
	/**
	 * Becomes true either through openDoors or through a tap on the next-level sprite while both
	 * doors are open.
	 */
	protected	boolean					isLevelComplete;
	private		boolean					isRoomLoaded;
	protected	boolean					isLastStage,
										isStageFinish,
										isMissionsBanner;
	/**
	 * File name under the stage folder that both side atlases load. Each atlas reads it only when
	 * it is first created.
	 */
	protected	String					defaultBackName;
	
	/**
	 * Static, so all rooms share it. Each constructor replaces it with a fresh list, which drops
	 * whatever an earlier room recorded.
	 */
	protected	static	ArrayList<ITexture>		clearList;
	private			BitmapTextureAtlas			extraSidesAtlas,
												sidesAtlas;
	private			int							depth;
	private			StageSprite					homeButton;
	protected		int							currentViewIndex;
	
	public TopRoom(GameScene _scene)	{
		clearList					=	new ArrayList<ITexture>();
		buttons						=	new ArrayList<UnseenButton>();
		this.depth					=	0;
		currentViewIndex			=	0;
		this.mainScene				=	_scene;
		isLevelComplete				=	false;
		isRoomLoaded				=	false;
		isLastStage					=	false;
		this.isStageFinish			=	false;
		this.isMissionsBanner		=	false;
		this.defaultBackName		=	"stage_back.jpg";
		this.extraSidesAtlas		=	null;
		this.sidesAtlas				=	null;
		// AsyncTask has to be executed from the UI thread, so the task is posted there instead of
		// being started from the caller's thread.
		Constants.defaultContext.runOnUiThread(new Runnable()	{
			public void run()	{
				new LoadRoomTask().execute();
			}
		});
		// Listeners are set at once, so touches can arrive while isLoaded is still false and
		// before initSides has built the doors.
		this.mainScene.setOnAreaTouchListener(this);
		this.mainScene.setOnSceneTouchListener(this);
	}
	protected	void	attachChild(IEntity _entityObject)	{
		this.mainScene.attachChild(_entityObject);
	}
	protected	void	attachAndRegisterTouch(BaseSprite _entityObject)	{
		this.mainScene.attachChild(_entityObject);
		this.mainScene.registerTouchArea(_entityObject);
	}
	protected	void	attachAndRegisterTouch(Shape _entityObject)	{
		this.mainScene.attachChild(_entityObject);
		this.mainScene.registerTouchArea(_entityObject);
	}
	protected	void	registerTouchArea(ITouchArea _entityObject)	{
		this.mainScene.registerTouchArea(_entityObject);
	}
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		try	{
			// Every touched area goes to the inventory first, before the next-level check below.
			if(pSceneTouchEvent.isActionDown())	{
				this.mainScene.getInventory().processItemClick(pTouchArea);
				// If initSides has not run, nextLevelButton is null. The exception is caught below
				// and the touch returns false.
				if(this.nextLevelButton.equals(pTouchArea))	{
					if(this.leftDoor.isOpen()	&&	this.rightDoor.isOpen())	{
						this.isLevelComplete		=	true;
					}
					// isStageFinish makes the ending run only once. A second tap after the fade-in
					// or banner has started falls through.
					if((this.isLevelComplete	&&	this.leftDoor.isOpen()	&&	this.rightDoor.isOpen())	&&	!this.isStageFinish)	{
						if(this.isLastStage)	{
							// Last stage: every child is removed and the background becomes the
							// banner. A 79x81 home button is placed at (401, 0), and true consumes
							// the touch.
							this.mainScene.detachChildren();
							this.mainScene.setBackground(new SpriteBackground(new Sprite(0, 0, Constants.CAMERA_WIDTH, Constants.CAMERA_HEIGHT, this.getSkin("missions_banner.png", 512, 1024))));
							this.isMissionsBanner	=	true;
							homeButton				=	new StageSprite(401, 0, 79, 81, TextureFactory.getTexture("back.png", 128, 128), this.getDepth());
							this.attachAndRegisterTouch(homeButton);
							this.isStageFinish		=	true;
							
							return	true;
						}
						this.attachChild(new FadeInScene(this));
						this.isStageFinish		=	true;
					}
				}
			}
			// Checked independently of the action-down branch. Every touch-up is offered to the
			// inventory's home button handling.
			if(pSceneTouchEvent.isActionUp())	{
				this.mainScene.getInventory().processHomeButton(pTouchArea);
			}
		}	catch(Exception exc)	{

		}
		return	false;
	}
	@Override
	public void onEnterFrame()	{	}
	@Override
	public boolean onSceneTouchEvent(Scene pScene,	TouchEvent pSceneTouchEvent) {
		// On the banner, a tap outside the home button opens the store page
		if(pSceneTouchEvent.isActionDown()	&&	this.isMissionsBanner)	{
			// While the banner is shown, any tap outside the home button opens a store listing
			// through ACTION_VIEW. If no app can handle the intent, the exception is swallowed.
			if(!this.homeButton.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY()))	{
				try	{
					Constants.defaultContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.bannerapp")));
				}	catch(Exception exc)	{	}
				return	true;
			}
			// A tap inside the home button returns to the main menu and then opens the exit dialog
			// with the given code.
			if(this.homeButton.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY()))	{
				Constants.sceneManager.setMainMenuScreen();
				Constants.defaultContext.showExitDialog(1488);
			}
		}
		return false;
	}
	@Override
	public void onKeyPressed() {
	}
	public	int	getDepth()	{
		// Post-increment: a fresh room returns 0, then 1, 2, and so on. Each sprite's depth
		// therefore follows the order in which it is built.
		return	this.depth++;
	}
	@Override
	public boolean isLoaded()	{
		return	this.isRoomLoaded;
	}
	protected	void	initSides()	{
		// The path uses the level plus one; CURRENT_LEVEL 0 gives "stage1/door.jpg". The image is
		// split into 2 columns and 1 row of frames.
		TiledTextureRegion	textureDoor			=	this.getTiledSkin("stage"	+	(Constants.CURRENT_LEVEL	+	1)	+	"/door.jpg",	256,	512,	2,	1);
		// The sprite covers the same rectangle as the door opening and is cut from the side atlas,
		// so the stage image shows through once the doors open. In a fresh room it gets depth 0,
		// the doors get 1 and 2, the reserved slots 3 and 4, and the sides 5 to 8.
		this.nextLevelButton					=	new StageSprite(136, 164, 206, 271, this.getSideSkin(136,	164,	206,	271),	this.getDepth());
		this.attachChild(this.nextLevelButton);
		this.mainScene.registerTouchArea(this.nextLevelButton);
		// The left door spans x 137 to 240 and the right door spans 240 to 343, which together
		// fill the opening between the side strips. The right door uses a deep copy so the two
		// doors do not share one tiled region's current frame.
		this.leftDoor							=	new Door(137.0f, 165.0f, 103.0f, 270.0f, textureDoor, this.getDepth(), 0, -1);
		this.rightDoor							=	new Door(240.0f, 165.0f, 103.0f, 270.0f, textureDoor.deepCopy(), this.getDepth(), 1, +1);
		this.attachAndRegisterTouch(this.leftDoor);
		this.attachAndRegisterTouch(this.rightDoor);
		this.extraDoorLeftDepth					=	this.getDepth();
		this.extraDoorRightDepth				=	this.getDepth();
		this.initBackground();
	}
	protected	void	initBackground()	{
		// The four strips tile a 480x600 screen around the opening at x 137 to 342 and y 164 to
		// 435. For example, 164 + 271 = 435 and 435 + 165 = 600; 137 + 205 = 342 and 342 + 138 =
		// 480.
		this.sides	=	new StageSprite[]	{
			new	StageSprite(0.0f,	0.0f,	480.0f,	164.0f,	this.getSideSkin(0,	0,	480,	164),	this.getDepth()),
			new	StageSprite(0.0f,	164.0f,	137.0f,	271.0f,	this.getSideSkin(0, 164,	137,	271),	this.getDepth()),
			new	StageSprite(342.0f,	164.0f,	138.0f,	271.0f,	this.getSideSkin(342,	164,	138,	271),	this.getDepth()),
			new	StageSprite(0.0f,	435.0f,	480.0f,	165.0f,	this.getSideSkin(0,	435,	480,	165),	this.getDepth()),
		};
		this.attachChild(this.sides[0]);
		this.attachChild(this.sides[1]);
		this.attachChild(this.sides[2]);
		this.attachChild(this.sides[3]);
	}
	protected	void	initExtraBackground()	{
		// Same four rectangles as initBackground, but taken from the extra atlas. That atlas loads
		// defaultBackName as it stands on its first call, so it differs only if that name changed
		// before then.
		this.attachChild(new	StageSprite(0.0f,	0.0f,	480.0f,	164.0f,	this.getExtraSkin(0,	0,	480,	164),	this.getDepth()));
		this.attachChild(new	StageSprite(0.0f,	164.0f,	137.0f,	271.0f,	this.getExtraSkin(0, 164,	137,	271),	this.getDepth()));
		this.attachChild(new	StageSprite(342.0f,	164.0f,	138.0f,	271.0f,	this.getExtraSkin(342,	164,	138,	271),	this.getDepth()));
		this.attachChild(new	StageSprite(0.0f,	435.0f,	480.0f,	165.0f,	this.getExtraSkin(0,	435,	480,	165),	this.getDepth()));
	}
	protected	void	initRoom()	{
		// Attaches and makes touchable each UnseenButton already in buttons when this runs.
		for(UnseenButton iterator: this.buttons)	{
			this.attachAndRegisterTouch(iterator);
		}
	}
	class LoadRoomTask extends AsyncTask<Void, Void, Boolean> {
		 @Override
		 protected	Boolean	doInBackground(Void... unused)	{
			 // No values are published; onProgressUpdate only defers to super.
			 publishProgress();
			 // The scene's lists belong to the engine's update thread, so the room joins it there.
			 Constants.defaultEngine.runOnUpdateThread(new Runnable()	{
				 public void run()	{
					 // runOnUpdateThread only queues this work. doInBackground returns at once, so
					 // onPostExecute can run before initRoom has actually executed.
					 initRoom();
					 mainScene.refineInventory();
				 }
			 });
			 return	true;
		 }
		 @Override
		 protected	void	onProgressUpdate(Void... unused)	{
			 super.onProgressUpdate(unused);
		 }
		 /**
		  * isRoomLoaded only turns true here, after doInBackground has queued initRoom and
		  * refineInventory for the update thread, so isLoaded stays false during background setup.
		  */
		 @Override protected	void	onPostExecute(Boolean unused) {
			super.onPostExecute(unused);
			try	{
				// runRoom can be overridden. An IllegalArgumentException thrown from it is
				// ignored, but the flag is then not set unless the override has already set it.
				runRoom();
			}	catch(IllegalArgumentException exc)	{
			}
		 }
	}
	protected	void	runRoom()	{
		isRoomLoaded	=	true;
	}
	protected	void	openDoors()	{
		// Guarded by isLevelComplete, so the doors open at most once. If a tap has already set the
		// flag, this call does nothing.
		if(!this.isLevelComplete)	{
			this.leftDoor.openDoor();
			this.rightDoor.openDoor();
			this.isLevelComplete	=	true;
		}
	}
	public	TextureRegion	getSideSkin(int position_x, int position_y, int width, int height)	{
		// Created lazily as a 512x1024 atlas with the stage image at (0, 0). Later calls only cut
		// new regions from that same loaded atlas. The asset base path is set on the shared
		// factory before loading.
		if(this.sidesAtlas	==	null)	{
			BitmapTextureAtlasTextureRegionFactory.setAssetBasePath(Constants.ASSETS_PLACEMENT);
			sidesAtlas	=	new BitmapTextureAtlas(512, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			BitmapTextureAtlasTextureRegionFactory.createFromAsset(sidesAtlas, Constants.defaultContext, "stage"	+	(Constants.CURRENT_LEVEL	+	1)	+	"/"	+	this.defaultBackName,	0, 0);
			Constants.defaultEngine.getTextureManager().loadTexture(sidesAtlas);
		}
		return	new	TextureRegion(sidesAtlas, position_x, position_y, width, height);
	}
	public	TextureRegion	getExtraSkin(int position_x,	int position_y, int width,	int height)	{
		if(this.extraSidesAtlas	==	null)	{
			BitmapTextureAtlasTextureRegionFactory.setAssetBasePath(Constants.ASSETS_PLACEMENT);
			extraSidesAtlas	=	new	BitmapTextureAtlas(512, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			BitmapTextureAtlasTextureRegionFactory.createFromAsset(extraSidesAtlas, Constants.defaultContext, "stage"	+	(Constants.CURRENT_LEVEL	+	1)	+	"/"	+	this.defaultBackName,	0, 0);
			Constants.defaultEngine.getTextureManager().loadTexture(extraSidesAtlas);
		}
		return	new	TextureRegion(extraSidesAtlas, position_x, position_y, width, height);
	}
	public	TextureRegion	getSkin(String texture_path, int textureSize_x, int textureSize_y)	{
		TextureRegion texture	=	TextureFactory.getTexture(	texture_path,	textureSize_x,	textureSize_y);
		// Recording the backing texture lets unloadTextures release it. Textures fetched straight
		// from TextureFactory are not added.
		clearList.add(texture.getTexture());
		return	texture;
	}
	public	TiledTextureRegion	getTiledSkin(String texture_path, int textureSize_x, int textureSize_y, int columns, int rows) {
		TiledTextureRegion texture	=	TextureFactory.getTiledTexture(	texture_path,	textureSize_x,	textureSize_y,	columns,	rows);
		clearList.add(texture.getTexture());
		return	texture;
	}
	protected	boolean	isInventoryItem(StageSprite _spriteObject)	{
		return	this.mainScene.getInventory().isInventoryItem(_spriteObject);
	}
	protected	boolean	isSelectedItem(StageSprite _spriteObject)	{
		// Returns false when either the given sprite or the inventory's selection is null, so
		// equals is never called on null.
		if(_spriteObject	==	null	||	this.mainScene.getInventory().getSelectedItem()	==	null)	{
			return	false;
		}	else	{
			return	this.mainScene.getInventory().getSelectedItem().equals(_spriteObject);
		}
	}
	protected	void	removeSelectedItem()	{
		this.mainScene.getInventory().removeSelectedItem();
	}
	protected	void	hideSelectedItem()	{
		this.mainScene.getInventory().hideSelectedItem();
	}
	protected	void	addItem(StageSprite _icon)	{
		this.mainScene.getInventory().addItem(_icon);
	}
	public void unloadTextures() {
		try	{
			// An exception here stops the loop, and the remaining recorded textures are skipped.
			// The atlas unloads below still run.
			for(ITexture iterator: clearList)	{
				Constants.defaultEngine.getTextureManager().unloadTexture(iterator);
			}
		}	catch(Exception exc)	{
			
		}
		if(this.sidesAtlas	!=	null)	{
			Constants.defaultEngine.getTextureManager().unloadTexture(this.sidesAtlas);
		}
		if(this.extraSidesAtlas	!=	null)	{
			Constants.defaultEngine.getTextureManager().unloadTexture(this.extraSidesAtlas);
		}
		// The list is replaced rather than cleared, and the factory reset also clears the asset
		// base path that the skin getters set.
		clearList				=	new ArrayList<ITexture>();
		BitmapTextureAtlasTextureRegionFactory.reset();
	}
}
