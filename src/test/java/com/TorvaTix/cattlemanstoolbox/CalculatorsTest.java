/*
 * Drives every calculator the way a user reaches it. open clicks a main-screen button and builds
 * the activity from the intent that click fired. calculate writes texts into fields, presses the
 * screen's button and reads back the result. Fields keep their text between calculate calls on one
 * screen, so later calls in a test set only the values that change.
 */
package com.TorvaTix.cattlemanstoolbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.DatePicker;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;

/** Each calculator as MainActivity's buttons open it, fed through its own views. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorsTest {

	/**
	 * Birth weight and rate of gain answer bad input with the first wording; the weaning, yearling
	 * and scrotal screens use the second.
	 */
	private static final String FILL_IN_TEXT_BOXES = "Please Make Sure All Text Boxes Are Correctly Filled In";
	private static final String FILL_IN_BOXES = "Please Make Sure All Boxes are Correctly Filled In";

	private static final int CALVING = R.id.button1, RATE_OF_GAIN = R.id.button2, BIRTH = R.id.button3,
			WEANING = R.id.button4, YEARLING = R.id.button5, SCROTAL = R.id.button6;

	/** Clicks a main-screen button and starts the calculator from the intent that it sends. */
	private static Activity open(int button) throws ClassNotFoundException {
		Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(button).performClick();
		Intent intent = shadowOf(main).getNextStartedActivity();
		// The calculator is built with the very intent MainActivity sent, not a freshly made one.
		Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** Types each text into the view with the id before it, clicks Calculate and reads the result view. */
	private static String calculate(Activity screen, int result, Object... idsAndTexts) {
		// Arguments alternate id then text, so an odd count indexes past the end. No pairs just
		// recalculates with the current fields.
		for (int i = 0; i < idsAndTexts.length; i += 2) {
			((TextView) screen.findViewById((Integer) idsAndTexts[i])).setText((String) idsAndTexts[i + 1]);
		}
		screen.findViewById(R.id.button1).performClick();
		return text(screen, result);
	}

	private static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	private static float number(String result) {
		// Keeps everything after the first ": ", so a text such as "Label: 35.5" yields 35.5.
		return Float.parseFloat(result.substring(result.indexOf(": ") + 2));
	}

	private static void setDate(Activity screen, int picker, int year, int month, int day) {
		((DatePicker) screen.findViewById(picker)).updateDate(year, month, day);
	}

	@Test
	public void birthWeightAddsTheDamAgeAdjustment() throws Exception {
		Activity screen = open(BIRTH);
		assertEquals("Adjusted BW: 80.0", calculate(screen, R.id.ADBWTV, R.id.BWTB, "75", R.id.ADTB, "3"));
		// The birth weight stays 75 from the first call, so each line isolates the dam-age
		// adjustment: +5 at age 3, +8 at 2, +2 at 4, 0 at 7 and +3 at 11.
		assertEquals("Adjusted BW: 83.0", calculate(screen, R.id.ADBWTV, R.id.ADTB, "2"));
		assertEquals("Adjusted BW: 77.0", calculate(screen, R.id.ADBWTV, R.id.ADTB, "4"));
		assertEquals("Adjusted BW: 75.0", calculate(screen, R.id.ADBWTV, R.id.ADTB, "7"));
		assertEquals("Adjusted BW: 78.0", calculate(screen, R.id.ADBWTV, R.id.ADTB, "11"));
		assertEquals(FILL_IN_TEXT_BOXES, calculate(screen, R.id.ADBWTV, R.id.BWTB, ""));
	}

	@Test
	public void scrotalCircumferenceUsesTheChosenBreedsFactor() throws Exception {
		Activity screen = open(SCROTAL);
		// The expected value is 34 plus 45 times the chosen breed's factor, compared within 1e-4
		// because the screen prints a float. Spinner position 2 changes only that factor.
		assertEquals(34 + 45 * 0.0374, number(calculate(screen, R.id.Result, R.id.YSCTV, "34", R.id.AiDTV, "320")), 1e-4);
		((Spinner) screen.findViewById(R.id.BSpinner)).setSelection(2);
		assertEquals(34 + 45 * 0.0708, number(calculate(screen, R.id.Result)), 1e-4);
		// A decimal circumference, with the age still 320, is refused.
		assertEquals(FILL_IN_BOXES, calculate(screen, R.id.Result, R.id.YSCTV, "34.5"));
	}

	@Test
	public void weaningWeightIsAdjustedTo205DaysBySex() throws Exception {
		Activity screen = open(WEANING);
		// DatePicker months are zero-based. January 1 to July 20, 2013 is 200 days, the divisor in
		// the 205-day adjustment.
		setDate(screen, R.id.BDDP, 2013, 0, 1);
		setDate(screen, R.id.WDDP, 2013, 6, 20);
		screen.findViewById(R.id.MaleRB).performClick();
		assertEquals("Adjusted WW: 550", calculate(screen, R.id.Result,
				R.id.BWTV, "80", R.id.WWTV, "500", R.id.AoDTV, "3"));
		screen.findViewById(R.id.FemaleRB).performClick();
		// Only the sex changes, which moves the answer from 550 to 546.
		assertEquals("Adjusted WW: 546", calculate(screen, R.id.Result));
		// Weaning on the birth date leaves zero days, which yields the boxes message instead of a
		// number.
		setDate(screen, R.id.WDDP, 2013, 0, 1);
		assertEquals(FILL_IN_BOXES, calculate(screen, R.id.Result));
	}

	@Test
	public void yearlingWeightAddsPostWeaningGainTo160Days() throws Exception {
		Activity screen = open(YEARLING);
		setDate(screen, R.id.BDDP, 2013, 0, 1);
		setDate(screen, R.id.WDDP, 2013, 6, 20);
		setDate(screen, R.id.YDDP, 2013, 11, 27);
		// July 20 to December 27 is 160 days, so the 400 lbs gained after weaning count in full.
		screen.findViewById(R.id.FemaleRB).performClick();
		// 420 * 205 / 200 + 80 + 54 = 564, then 400 * 160 / 160 on top
		assertEquals("Adjusted YW: 964", calculate(screen, R.id.Result,
				R.id.BWTV, "80", R.id.WWTV, "500", R.id.YWTV, "900", R.id.AoDTV, "2"));
		// A yearling date equal to the weaning date leaves no post-weaning days.
		setDate(screen, R.id.YDDP, 2013, 6, 20);
		assertEquals(FILL_IN_BOXES, calculate(screen, R.id.Result));
	}

	@Test
	public void calvingDatesFollowTheServiceDate() throws Exception {
		Activity screen = open(CALVING);
		// These dates refresh on the picker change alone, without Calculate. Return comes 21 days
		// after service, calving 282 days after service, and weaning 215 days after calving.
		setDate(screen, R.id.Service, 2014, 2, 1);
		assertEquals("03/22/2014", text(screen, R.id.Return));
		assertEquals("12/08/2014", text(screen, R.id.Calving));
		assertEquals("07/11/2015", text(screen, R.id.WeaningDate));
		setDate(screen, R.id.Service, 2013, 0, 1);
		assertEquals("01/22/2013", text(screen, R.id.Return));
		assertEquals("10/10/2013", text(screen, R.id.Calving));
		assertEquals("05/13/2014", text(screen, R.id.WeaningDate));
	}

	@Test
	public void rateOfGainDividesTheGainByDays() throws Exception {
		Activity screen = open(RATE_OF_GAIN);
		// (650 - 500) / 50 = 3.0 per day over a 150 lbs gain, each printed with one decimal.
		assertEquals("3.0 lbs/day\n150.0 lbs. Gained", calculate(screen, R.id.ROGTV,
				R.id.BWTB, "500", R.id.EWTB, "650", R.id.DaysTB, "50"));
	}

	@Test
	public void rateOfGainRejectsEachBadEntry() throws Exception {
		Activity screen = open(RATE_OF_GAIN);
		// Each case changes the previous state, so the order matters. -5 and 700 are checked
		// against the kept end weight of 650, and days 0 is checked after restoring 500.
		assertEquals("Beginning and Ending Weights Cannot be the Same", calculate(screen, R.id.ROGTV,
				R.id.BWTB, "650", R.id.EWTB, "650", R.id.DaysTB, "50"));
		assertEquals("The Beginning Weight Cannot Be Negative", calculate(screen, R.id.ROGTV, R.id.BWTB, "-5"));
		assertEquals("The Beginning Weight Cannot Be More than the End Weight",
				calculate(screen, R.id.ROGTV, R.id.BWTB, "700"));
		assertEquals("The Amount of Days Must Be Greater Than Zero",
				calculate(screen, R.id.ROGTV, R.id.BWTB, "500", R.id.DaysTB, "0"));
		assertEquals(FILL_IN_TEXT_BOXES, calculate(screen, R.id.ROGTV, R.id.DaysTB, ""));
	}

	@Test
	public void upReturnsEachCalculatorToTheMainScreen() throws Exception {
		// Each calculator must build its options menu, treat the home item as up, start
		// MainActivity and finish itself.
		for (int button : new int[] {CALVING, RATE_OF_GAIN, BIRTH, WEANING, YEARLING, SCROTAL}) {
			Activity screen = open(button);
			assertTrue(screen.onCreateOptionsMenu(new RoboMenu(screen)));
			assertTrue(screen.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
			assertEquals(MainActivity.class.getName(),
					shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
			assertTrue(screen.isFinishing());
		}
	}
}
