// Stand-in for the 2D engine's ChangeableText: a text in a font whose string can change.
package org.anddev.andengine.entity.text;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.opengl.font.Font;

public class ChangeableText extends Entity {

	private final Font font;
	private String text;

	public ChangeableText(float pX, float pY, Font pFont, String pText) {
		super(pX, pY);
		font = pFont;
		text = pText;
	}

	public String getText() {
		return text;
	}

	public void setText(String pText) {
		text = pText;
	}
}
