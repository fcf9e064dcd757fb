/*
 * Shows the main menu and links each of its six buttons to one calculator screen through an
 * explicit intent. onCreate sets the layout before addListenerOnButton looks up the button ids.
 */
package com.TorvaTix.cattlemanstoolbox;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		addListenerOnButton(R.id.button1, CalvingCalculator.class);
		addListenerOnButton(R.id.button2, RateofGainCalculator.class);
		addListenerOnButton(R.id.button3, AdjustedBirthWeightCalculator.class);
		addListenerOnButton(R.id.button4, AdjustedWeaningWeightCalculator.class);
		addListenerOnButton(R.id.button5, AdjustedYearlingWeightCalculator.class);
		addListenerOnButton(R.id.button6, AdjustedScrotalCircumferenceCalculator.class);
	}

	/**
	 * The class parameter is final so the anonymous listener can capture it. An id that is not in
	 * activity_main makes findViewById return null, and the call then throws.
	 */
	public void addListenerOnButton(int id, final Class<?> calculator) {
		findViewById(id).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				startActivity(new Intent(MainActivity.this, calculator));
			}
		});
	}
}
