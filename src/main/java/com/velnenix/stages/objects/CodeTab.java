package com.velnenix.stages.objects;

import com.velnenix.stages.scenes.GameScene;
import com.velnenix.stages.scenes.ICodeTabListener;
import com.velnenix.stages.scenes.TopRoom;
import com.velnenix.stages.utils.StagePosition;
import com.velnenix.stages.vo.enums.FontsEnum;
import com.velnenix.stages.vo.enums.SoundsEnum;
import com.velnenix.stages.vo.enums.TexturesEnum;

import org.anddev.andengine.entity.scene.Scene.ITouchArea;
import org.anddev.andengine.entity.text.ChangeableText;

/**
 * A keypad over the lower part of the room, hidden at first: keys 0-9 in two rows below the door
 * opening, and the digits entered so far above them. A full entry is checked against the code: the
 * right one tells the listener, a wrong one is cleared.
 */
public class CodeTab {
	
	private ICodeTabListener listener;
	private String code, entered;
	private StageObject[] keys;
	private ChangeableText enteredText;
	private boolean isVisible;

	public CodeTab(GameScene scene, TopRoom room, ICodeTabListener _listener, String _code) {
		listener = _listener;
		code = _code;
		entered = "";
		enteredText = new ChangeableText(StagePosition.applyH(190), StagePosition.applyV(440), FontsEnum.AC, entered);
		scene.attachChild(enteredText);
		keys = new StageObject[10];
		for (int i = 0; i < keys.length; i++) {
			keys[i] = new StageObject(90 + (i % 5) * 62, 475 + (i / 5) * 62, 58, 58,
					TexturesEnum.STAGE_NUMBERS.getTiledTextureRegion().deepCopy(), i, room.getDepth());
			scene.attachChild(keys[i]);
			scene.registerTouchArea(keys[i]);
		}
		hide();
	}
	
	public void show() {
		setVisible(true);
	}
	
	public void hide() {
		setVisible(false);
	}
	
	private void setVisible(boolean value) {
		isVisible = value;
		enteredText.setVisible(value);
		for (StageObject key : keys) {
			key.setVisible(value);
		}
	}
	
	public boolean isVisible() {
		return isVisible;
	}
	
	/**
	 * Only while shown, and until the right code is in.
	 */
	public void processButtonsClick(ITouchArea area) {
		if (!isVisible || entered.equals(code)) {
			return;
		}
		for (int i = 0; i < keys.length; i++) {
			if (keys[i].equals(area)) {
				entered += i;
				SoundsEnum.playSound(SoundsEnum.CLICK);
				if (entered.length() == code.length()) {
					if (entered.equals(code)) {
						SoundsEnum.playSound(SoundsEnum.SUCCESS);
						listener.onCodeVerified();
					} else {
						entered = "";
					}
				}
				enteredText.setText(entered);
				return;
			}
		}
	}
}
