// Stand-in for the 2D engine's FontManager: keeps the set of loaded fonts.
package org.anddev.andengine.opengl.font;

import java.util.HashSet;
import java.util.Set;

public class FontManager {

	private final Set<Font> loadedFonts = new HashSet<Font>();

	public void loadFont(Font pFont) {
		loadedFonts.add(pFont);
	}
}
