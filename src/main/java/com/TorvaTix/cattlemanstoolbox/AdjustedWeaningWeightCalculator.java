/*
 * Computes a 205-day adjusted weaning weight from the birth and weaning dates, the two weights,
 * the calf's sex and the dam's age. On a button press, the listener turns both date pickers into
 * strings and counts the days between them with calculateDays and daysBetween. It scales the gain
 * from birth to weaning to 205 days, adds back the birth weight, and adds a pound allowance taken
 * from a sex-specific table by dam age. Any bad input ends in the catch, which shows a prompt
 * instead of a result.
 */
package com.TorvaTix.cattlemanstoolbox;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

public class AdjustedWeaningWeightCalculator extends Activity {

	private DatePicker BirthDate;
	private DatePicker WeaningDate;
	private TextView BirthWeight;
	private TextView WeaningWeight;
	private TextView DamAge;
	private RadioButton Male;
	private RadioButton Female;
	private TextView Result;
	Button button;
	/**
	 * Points at MaleA or FemaleA once a click has seen a checked radio button, and is null before
	 * that.
	 */
	private int[] Sex;
	
	// Age-of-dam adjustments: ages 2, 3, 4, 5-10 and 11+
	private int[] MaleA = {60, 40, 20, 0, 20};
	private int[] FemaleA = {54, 36, 18, 0, 18};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_adjusted_weaning_weight_calculator);
		addListenerOnButton();
		BirthWeight = (TextView) findViewById(R.id.BWTV);
		WeaningWeight = (TextView) findViewById(R.id.WWTV);
		BirthDate = (DatePicker) findViewById(R.id.BDDP);
		WeaningDate = (DatePicker) findViewById(R.id.WDDP);
		DamAge = (TextView) findViewById(R.id.AoDTV);
		Male = (RadioButton) findViewById(R.id.MaleRB);
		Female = (RadioButton) findViewById(R.id.FemaleRB);
		Result = (TextView) findViewById(R.id.Result);
	}

	/**
	 * Parses each string with the legacy Date(String) constructor, wraps both in Calendars, and
	 * leaves the counting to daysBetween.
	 */
	public static int calculateDays(String startDate, String endDate) {
		java.util.Date sDate = new Date(startDate);
		java.util.Date eDate = new Date(endDate);
		Calendar cal3 = Calendar.getInstance();
		cal3.setTime(sDate);
		Calendar cal4 = Calendar.getInstance();
		cal4.setTime(eDate);
		return daysBetween(cal3, cal4);
		}
		/**
		 * Steps a clone forward one day at a time until it is no longer before endDate, so the
		 * caller's Calendar never moves. An end on or before the start returns 0.
		 */
		public static int daysBetween(Calendar startDate, Calendar endDate) {
		Calendar date = (Calendar) startDate.clone();
		int daysBetween = 0;
		while (date.before(endDate)) {
		date.add(Calendar.DAY_OF_MONTH, 1);
		daysBetween++;
		}
		return daysBetween;
		}
	
	public void addListenerOnButton() {
		 
		button = (Button) findViewById(R.id.button1);
	 
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
		try{
			String Month = String.valueOf(BirthDate.getMonth()+1);
			String Day = String.valueOf(BirthDate.getDayOfMonth());
			String Year = String.valueOf(BirthDate.getYear());
			String Date1 = Year + "/" + Month + "/" + Day;
			String Month1 = String.valueOf(WeaningDate.getMonth()+1);
			String Day1 = String.valueOf(WeaningDate.getDayOfMonth());
			String Year1 = String.valueOf(WeaningDate.getYear());
			String Date2 = Year1 + "/" + Month1 + "/" + Day1;
			int days = calculateDays(Date1, Date2);
			// Both checks run. If neither button is checked, Sex keeps the table from an earlier
			// click, or stays null so the indexing below throws into the catch.
			if (Male.isChecked())
			Sex = MaleA;
			if (Female.isChecked())
			Sex = FemaleA;
			int age_of_dam = Integer.parseInt(DamAge.getText().toString());
			int adjustment = 0;
			int weaning_weight = Integer.parseInt(WeaningWeight.getText().toString());
			int birth_weight = Integer.parseInt(BirthWeight.getText().toString());
			// Dam ages 5 to 10, and ages under 2, keep adjustment 0.
			if (age_of_dam == 2)
			adjustment = Sex[0];
			else if (age_of_dam == 3)
			adjustment = Sex[1];
			else if (age_of_dam == 4)
			adjustment = Sex[2];
			else if (age_of_dam >=11)
			adjustment = Sex[4];
			
			// Integer division truncates, and zero days throws into the catch. Example: 210 days,
			// weaning 550, birth 80, male, dam age 3 gives 470 * 205 / 210 = 458, then 458 + 80 +
			// 40 = 578.
			int FinalValue = (((weaning_weight-birth_weight) * 205)/ days) + birth_weight + adjustment;
			Result.setText("Adjusted WW: " + String.valueOf(FinalValue));
			}catch (Exception e) {
			Result.setText("Please Make Sure All Boxes are Correctly Filled In");
			}
			}

		});

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_adjusted_weaning_weight_calculator, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    switch (item.getItemId()) {
	        case android.R.id.home:
	            // This is called when the Home (Up) button is pressed
	            // in the action bar.
	            NavUtils.navigateUpFromSameTask(this);
	            return true;
	    }
	    return super.onOptionsItemSelected(item);
	}
}
