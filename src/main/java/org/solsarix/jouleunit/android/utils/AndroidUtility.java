/*
 * Helpers for Robotium UI tests that find a text view by the text it contains, and clear or type
 * into the edit field at a given index in small steps.
 */
package org.solsarix.jouleunit.android.utils;

import java.util.ArrayList;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jayway.android.robotium.solo.Solo;

public class AndroidUtility {

	/**
	 * Returns the first view, in the order Solo lists them, whose text contains the substring, or
	 * null if none does; an empty search string matches the first TextView found.
	 */
	public static TextView getTextView(Solo solo, String text) {
		ArrayList<View> views = solo.getViews();
		TextView textView = null;
		for (View v : views) {
			if ((v instanceof TextView)) {
				CharSequence txt = ((TextView) v).getText();
				if (txt.toString().contains(text)) {
					textView = (TextView) v;
					break;
				}
			}
		}
		return textView;
	}

	public static void clearTextCharByChar(Solo solo, int index) {
		TextView editText = solo.getEditText(index);
		solo.clickOnEditText(index);
		// Reads the length before clearing, so that many delete key presses are still sent
		// afterwards.
		int length = editText.getText().length();
		solo.clearEditText(index);
		for (int i = 0; i < length; i++) {
			solo.sendKey(KeyEvent.KEYCODE_DEL);
		}
	}

	public static void enterTextCharByChar(Solo solo, int index, String text) {
		String remaining = text;
		EditText editText = solo.getEditText(index);
		// Sends one character per enterText call; an empty string enters nothing.
		while (remaining.length() > 0) {
			String ch = remaining.substring(0, 1);
			remaining = remaining.substring(1);
			solo.enterText(editText, ch);
		}
	}

	public static void enterTextWordByWord(Solo solo, int index, String text) {
		// A space follows every word, so "a b" is entered as "a b " with a trailing space.
		for (String word : text.split(" ")) {
			solo.enterText(index, word);
			solo.enterText(index, " ");
		}
	}
}
