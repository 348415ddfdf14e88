// Stand-in for the 2D engine's Engine: no GL and no frame loop; it keeps the managers and the scene shown.
// The scene gets its touches on the main thread, so that thread stands for the update thread.
package org.anddev.andengine.engine;

import android.os.Handler;
import android.os.Looper;

import org.anddev.andengine.audio.sound.SoundManager;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.opengl.font.FontManager;
import org.anddev.andengine.opengl.texture.TextureManager;

public class Engine {

	private final TextureManager textureManager = new TextureManager();
	private final FontManager fontManager = new FontManager();
	private final SoundManager soundManager = new SoundManager();
	private Scene scene;

	public TextureManager getTextureManager() {
		return textureManager;
	}

	public FontManager getFontManager() {
		return fontManager;
	}

	public SoundManager getSoundManager() {
		return soundManager;
	}

	public Scene getScene() {
		return scene;
	}

	public void setScene(Scene pScene) {
		scene = pScene;
	}

	public void runOnUpdateThread(Runnable pRunnable) {
		new Handler(Looper.getMainLooper()).post(pRunnable);
	}
}
