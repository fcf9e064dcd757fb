/*
 * Checks that the six main-screen buttons, clicked in turn, each start their own calculator class.
 */
package com.TorvaTix.cattlemanstoolbox;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void launcherButtonsOpenEachCalculator() {
		// Mirrors the intent the launcher sends, with an explicit package and class.
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setClassName("com.TorvaTix.cattlemanstoolbox", MainActivity.class.getName());
		Activity main = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
		int[] buttons = {R.id.button1, R.id.button2, R.id.button3, R.id.button4, R.id.button5, R.id.button6};
		Class<?>[] calculators = {CalvingCalculator.class, RateofGainCalculator.class,
				AdjustedBirthWeightCalculator.class, AdjustedWeaningWeightCalculator.class,
				AdjustedYearlingWeightCalculator.class, AdjustedScrotalCircumferenceCalculator.class};
		// Buttons and calculators are paired by index, so both arrays must follow the order
		// MainActivity wires them in.
		for (int i = 0; i < buttons.length; i++) {
			main.findViewById(buttons[i]).performClick();
			// getNextStartedActivity removes the intent it returns, so each pass sees only its own
			// click.
			Intent started = shadowOf(main).getNextStartedActivity();
			assertEquals(calculators[i].getName(), started.getComponent().getClassName());
		}
	}
}
