// Stand-in for the 2D engine's SoundManager: keeps the sounds made for it.
package org.anddev.andengine.audio.sound;

import java.util.ArrayList;
import java.util.List;

public class SoundManager {

	private final List<Sound> sounds = new ArrayList<Sound>();

	public void add(Sound pSound) {
		sounds.add(pSound);
	}
}
