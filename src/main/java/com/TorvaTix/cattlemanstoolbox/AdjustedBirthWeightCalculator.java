/*
 * Reads a calf's birth weight and its dam's age, and on a button press shows the birth weight plus
 * a fixed number of pounds chosen by dam age. onCreate attaches the click listener before it looks
 * up the views. This works because the listener reads the fields only when the button is clicked.
 * Any parse failure replaces the result with a prompt to refill the boxes, and the options menu
 * handles only the Up button.
 */
package com.TorvaTix.cattlemanstoolbox;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class AdjustedBirthWeightCalculator extends Activity {

	private TextView BirthWeight;
	private TextView AgeofDam;
	private TextView ADBWTV;
	Button button;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_adjusted_birth_weight_calculator);
		addListenerOnButton();
		
		BirthWeight =  (TextView) findViewById(R.id.BWTB);
		AgeofDam = (TextView) findViewById(R.id.ADTB);
		ADBWTV = (TextView) findViewById(R.id.ADBWTV);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_adjusted_birth_weight_calculator, menu);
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
	public void addListenerOnButton() {
		 
		button = (Button) findViewById(R.id.button1);
 
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
		try{
		// Float.valueOf throws on an empty or non-numeric box, which sends control to the catch
		// below.
		float BirthWeightFloat = Float.valueOf(BirthWeight.getText().toString());
		float age_of_dam = Float.valueOf(AgeofDam.getText().toString());
		// Pounds added for young (2-4) and old (11+) dams
		float adjustment = 0;
		// Ages are compared exactly, so only the values 2, 3 and 4 match here: 3.5 or 7 add
		// nothing, and 12 adds 3. Example: birth weight 80 with dam age 3 shows 85.0.
		if (age_of_dam == 2) {
			adjustment = 8;
		}
		else if (age_of_dam == 3) {
			adjustment = 5;
		}
		else if (age_of_dam == 4) {
			adjustment = 2;
		}
		else if (age_of_dam >= 11) {
			adjustment = 3;
		}
		float Result = BirthWeightFloat + adjustment;
		ADBWTV.setText("Adjusted BW: " + Result);
			}catch(Exception e){
			ADBWTV.setText("Please Make Sure All Text Boxes Are Correctly Filled In");
			}
			}

		});

	}

}
