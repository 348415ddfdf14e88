/*
 * Works the keypads of stages 75 and 76 by tapping key centres. It checks that a hidden keypad
 * ignores digits, that a partial entry is shown but opens nothing, that a wrong full entry is
 * cleared and that the right code opens both doors.
 */
package com.velnenix.stages.scenes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.velnenix.stages.Play;

import org.anddev.andengine.entity.text.ChangeableText;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The keypads of stages 75 and 76.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class CodeTabTest {

	private static void enter(Play play, String digits) {
		for (char c : digits.toCharArray()) {
			int digit = c - '0';
			// Key d spans 58 units from 90 + 62 (d % 5), 475 + 62 (d / 5); adding 29 hits its
			// centre, so 7 is tapped at 243, 566 on the tests' screen.
			play.tap(90 + digit % 5 * 62 + 29, 475 + digit / 5 * 62 + 29);
		}
	}

	private static ChangeableText entry(Play play) {
		for (int i = 0; ; i++) {
			if (play.scene().getChild(i) instanceof ChangeableText) {
				return (ChangeableText) play.scene().getChild(i);
			}
		}
	}

	@Test
	public void stage75KeypadTogglesAndOpensOn1275() {
		Play play = new Play(74);
		TopRoom room = play.openLevel(75);
		// Typed before the keypad is shown, these digits change nothing.
		enter(play, "1275");
		assertFalse(StagesTest.open(room));
		play.tap(55, 300);
		assertTrue(entry(play).isVisible());
		play.tap(55, 300);
		assertFalse(entry(play).isVisible());
		play.tap(55, 300);
		enter(play, "127");
		assertEquals("127", entry(play).getText());
		assertFalse(StagesTest.open(room));
		enter(play, "5");
		assertTrue(StagesTest.open(room));
	}

	@Test
	public void stage76OpensOn1518() {
		Play play = new Play(75);
		TopRoom room = play.openLevel(76);
		play.tap(59, 83);
		enter(play, "1518");
		assertTrue(StagesTest.open(room));
	}

	@Test
	public void wrongCodeClearsTheEntryAndOpensNothing() {
		Play play = new Play(74);
		TopRoom room = play.openLevel(75);
		play.tap(55, 300);
		// The fourth wrong digit completes the entry, which is then compared and cleared.
		enter(play, "1276");
		assertEquals("", entry(play).getText());
		assertFalse(StagesTest.open(room));
		enter(play, "1275");
		assertTrue(StagesTest.open(room));
	}
}
