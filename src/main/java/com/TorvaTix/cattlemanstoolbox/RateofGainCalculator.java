/*
 * An Android screen that reads a beginning weight, an ending weight and a day count from three
 * text fields. On a button press it shows either a validation message or the average daily gain
 * and the total gain in a result view. onCreate registers the click listener before it looks up
 * the fields, which works because the listener reads them only when the button is pressed.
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

public class RateofGainCalculator extends Activity {
	
	private TextView BegWeight, EndWeight, Days, ROG;
	
	Button button;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_rateof_gain_calculator);
		addListenerOnButton();
		
		BegWeight = (TextView) findViewById(R.id.BWTB);
        EndWeight = (TextView) findViewById(R.id.EWTB);
        Days = (TextView) findViewById(R.id.DaysTB);
        ROG = (TextView) findViewById(R.id.ROGTV);
		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_rateof_gain_calculator, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result;
		
		switch (item.getItemId())
		{
			// The Up button returns to the parent activity; every other item goes to the default
			// handling.
			case android.R.id.home:
				NavUtils.navigateUpFromSameTask(this);
				result = true;
				break;
			default:
				result = super.onOptionsItemSelected(item);
		}
		
		return result;
	}
	
	public void addListenerOnButton()
	{
		button = (Button) findViewById(R.id.button1);
		button.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v)
			{
				try
				{
				// Text that is blank or not a number makes Float.valueOf throw, which sends
				// control to the catch message below.
				float BegWeightFloat = Float.valueOf(BegWeight.getText().toString());
				float EndWeightFloat = Float.valueOf(EndWeight.getText().toString());
				float DaysFloat = Float.valueOf(Days.getText().toString());
				// The checks run in order and the first match wins, so beginning 0 and ending 0
				// report equal weights rather than anything else.
				if (BegWeightFloat == EndWeightFloat){ROG.setText("Beginning and Ending Weights Cannot be the Same");}
				else if (BegWeightFloat < 0){ROG.setText("The Beginning Weight Cannot Be Negative");}
				else if (BegWeightFloat > EndWeightFloat){ROG.setText("The Beginning Weight Cannot Be More than the End Weight");}
				else if (DaysFloat <= 0){ROG.setText("The Amount of Days Must Be Greater Than Zero");}
				else if (BegWeight.getText().toString().trim().length() <= 0) {ROG.setText("Beginning Weight Cannot Be Left Empty");}
				else if (EndWeight.getText().toString().trim().length() <= 0) {ROG.setText("Ending Weight Cannot Be Left Empty");}
				else if (Days.getText().toString().trim().length() <= 0) {ROG.setText("Days Cannot Be Left Empty");}
				else
				{
				float Gained = EndWeightFloat - BegWeightFloat;
				// Example: 500 to 650 over 50 days gives a gain of 150 and a rate of 3.0, shown as
				// "3.0 lbs/day" above "150.0 lbs. Gained".
				float RogFloat = (EndWeightFloat - BegWeightFloat)/DaysFloat;
				String Final = String.valueOf(RogFloat);
				String GainedFinal = String.valueOf(Gained);
				ROG.setText(Final + " lbs/day" +"\n" + GainedFinal + " lbs. Gained"); 
				}
				}
				catch (Exception e) {ROG.setText("Please Make Sure All Text Boxes Are Correctly Filled In");};
			}
			
				
		});
	}

}
