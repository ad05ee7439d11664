/*
 * Tests the AndroidUtility helpers against a Robolectric activity with one label and one edit
 * field, rebuilt in setUp on the main thread; each test drives a helper through the shared Solo
 * and checks the field text or the key count.
 */
package org.solsarix.jouleunit.android.utils;

import static org.junit.Assert.*;

import android.app.*;
import android.widget.*;
import com.jayway.android.robotium.solo.Solo;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowInstrumentation;

@RunWith(RobolectricTestRunner.class)
public class AndroidUtilityTest {
	Instrumentation in = ShadowInstrumentation.getInstrumentation();
	TextView label;
	EditText edit;
	Solo solo;
	/**
	 * Counts sendKey calls made through solo.
	 */
	int dels;

	@Before
	public void setUp() {
		in.runOnMainSync(() -> {
			Activity a = Robolectric.setupActivity(Activity.class);
			LinearLayout l = new LinearLayout(a);
			label = new TextView(a);
			label.setText("Level:");
			edit = new EditText(a);
			edit.setText("abc");
			l.addView(label);
			l.addView(edit);
			a.setContentView(l);
			// Overriding sendKey lets dels record each key press before the real key is sent.
			solo = new Solo(in, a) {
				public void sendKey(int key) {
					dels++;
					super.sendKey(key);
				}
			};
		});
	}

	@Test
	public void getTextView() {
		// "Level" finds the label reading "Level:", so a partial match is enough, while unmatched
		// text yields null.
		assertSame(label, AndroidUtility.getTextView(solo, "Level"));
		assertNull(AndroidUtility.getTextView(solo, "none"));
	}

	@Test
	public void clearTextCharByChar() {
		AndroidUtility.clearTextCharByChar(solo, 0);
		assertEquals("", edit.getText().toString());
		// Clearing "abc" takes three key presses, one per character.
		assertEquals(3, dels);
	}

	@Test
	public void enterTextCharByChar() {
		AndroidUtility.enterTextCharByChar(solo, 0, "xy");
		assertEquals("abcxy", edit.getText().toString());
	}

	@Test
	public void enterTextWordByWord() {
		AndroidUtility.enterTextWordByWord(solo, 0, "a b");
		// Each word is entered followed by a space, so "a b" appends "a b " after "abc".
		assertEquals("abca b ", edit.getText().toString());
	}
}
