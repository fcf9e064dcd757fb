/*
 * Computes an age-adjusted scrotal circumference: the measured value plus a breed-specific per-day
 * rate times the number of days the bull's age falls short of 365. onCreate looks up the
 * circumference field, the age field, the breed spinner and the result view, then wires the
 * button. The button's listener does the math and writes either the result or an error prompt.
 */
package com.TorvaTix.cattlemanstoolbox;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

public class AdjustedScrotalCircumferenceCalculator extends Activity {

	
	private TextView Circumfrance;
	private Spinner BreedSP;
	private TextView AGE;
	private TextView Result;
	Button button;
	// Per-day adjustment factor, indexed by the breed spinner position
	private float[] adjustment = {(float) .0374,(float) .0324,(float) .0708,(float) .0505,(float) .0505,(float)  .0425,(float)  .0305,(float)  .0590,(float)  .0574,(float)  .0543};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_adjusted_scrotal_circumference_calculator);
		Circumfrance = (TextView) findViewById(R.id.YSCTV);
		AGE = (TextView) findViewById(R.id.AiDTV);
		BreedSP = (Spinner) findViewById(R.id.BSpinner);
		Result = (TextView) findViewById(R.id.Result);
		addListenerOnButton();
	}

	public void addListenerOnButton() {
	 
	button = (Button) findViewById(R.id.button1);
 
	button.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View arg0) {
		try{	
		// The spinner position indexes adjustment directly, so the spinner entries must stay in
		// the same order as the ten rates. A position outside 0-9, or -1 when nothing is selected,
		// throws and shows the error text.
		int breed = BreedSP.getSelectedItemPosition();
		// Integer.parseInt rejects decimals, so a circumference such as 34.5 shows the error text.
		int ysc = Integer.parseInt(Circumfrance.getText().toString());
		int age = Integer.parseInt(AGE.getText().toString());
		// An age over 365 makes the added term negative. Example: position 0, circumference 34,
		// age 350 gives 34 + 15 * 0.0374, about 34.56.
		float FinalValue = (ysc + ((365 - age) * adjustment[breed]));
		Result.setText("Adjusted Circumference: " + String.valueOf(FinalValue));
		}catch (Exception e) {
			Result.setText("Please Make Sure All Boxes are Correctly Filled In");
		}
		}

	});

	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_adjusted_scrotal_circumference_calculator, menu);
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
