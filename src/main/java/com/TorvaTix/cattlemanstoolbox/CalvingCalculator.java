/*
 * Shows three dates counted from a chosen service date: return 21 days later, calving 282 days
 * later and weaning 497 days later, which is 215 days past calving. onCreate finds the picker and
 * the three result views, then seeds the picker and registers the listener. The listener rebuilds
 * the service date as a string and parses it into a Calendar. For each offset it adds the days,
 * formats the result as month/day/year, and subtracts the days again.
 */
package com.TorvaTix.cattlemanstoolbox;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.DatePicker;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class CalvingCalculator extends Activity {

	private DatePicker Service;
	private TextView Return;
	private TextView Calving;
	private TextView Weaning;
	// Day offsets from the service date
	private int ReturnDays = 21;
	private int CalvingDays = 282;
	private int WeaningDays = 497;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_calvingcalculator);
		Service = (DatePicker) findViewById(R.id.Service);
		Return = (TextView) findViewById(R.id.Return);
		Calving = (TextView) findViewById(R.id.Calving);
		Weaning = (TextView) findViewById(R.id.WeaningDate);
		// The month is zero-based here, so 0 means January. dateSetListener is a field
		// initializer, so it already exists when this call runs.
		Service.init(2013, 0, 1, dateSetListener);

	}
	private DatePicker.OnDateChangedListener dateSetListener = new DatePicker.OnDateChangedListener() {
		@Override
		public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
			// Reads the picker itself rather than the callback arguments; getMonth is zero-based,
			// hence the +1.
			String Month = String.valueOf(Service.getMonth()+1);
			String Day = String.valueOf(Service.getDayOfMonth());
			String Year = String.valueOf(Service.getYear());
			String dateInString = Year + "-" + Month + "-" + Day;
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		Calendar c = Calendar.getInstance();
		try {
		// The pattern parses single-digit months and days such as 2013-1-5. If parsing fails, the
		// stack trace is printed and c keeps the current time, so all three offsets are counted
		// from now.
		c.setTime(sdf.parse(dateInString));
		} catch (ParseException e) {
		e.printStackTrace();
		}
	
		
		c.add(Calendar.DATE, ReturnDays);  
		SimpleDateFormat sdf1 = new SimpleDateFormat("MM/dd/yyyy");
		Date resultdate = new Date(c.getTimeInMillis());
		dateInString = sdf1.format(resultdate);
		Return.setText(dateInString);
		// Each offset is undone so the next one is counted from the service date again. Example:
		// service 1/1/2013 gives return 01/22/2013, calving 10/10/2013 and weaning 05/13/2014.
		c.add(Calendar.DATE, -ReturnDays);  
		
		c.add(Calendar.DATE, CalvingDays);  
		SimpleDateFormat sdf2 = new SimpleDateFormat("MM/dd/yyyy");
		Date resultdate1 = new Date(c.getTimeInMillis());
		dateInString = sdf2.format(resultdate1);
		Calving.setText(dateInString);
		c.add(Calendar.DATE, -CalvingDays);  
		
		// The weaning offset is not undone because nothing follows it, and c is rebuilt on every
		// date change.
		c.add(Calendar.DATE, WeaningDays);  
		SimpleDateFormat sdf3 = new SimpleDateFormat("MM/dd/yyyy");
		Date resultdate2 = new Date(c.getTimeInMillis());
		dateInString = sdf3.format(resultdate2);
		Weaning.setText(dateInString);
		}
		};

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_calvingcalculator, menu);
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
