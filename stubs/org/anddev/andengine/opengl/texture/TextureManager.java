// Stand-in for the 2D engine's TextureManager: keeps the set of loaded textures, uploads nothing.
package org.anddev.andengine.opengl.texture;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class TextureManager {

	private final Set<ITexture> loadedTextures = Collections.synchronizedSet(new HashSet<ITexture>());

	public void loadTexture(ITexture pTexture) {
		loadedTextures.add(pTexture);
	}

	public void loadTextures(ITexture... pTextures) {
		Collections.addAll(loadedTextures, pTextures);
	}

	public void unloadTexture(ITexture pTexture) {
		loadedTextures.remove(pTexture);
	}
}
