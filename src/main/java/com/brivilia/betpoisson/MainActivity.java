package com.brivilia.betpoisson;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import java.lang.reflect.Field;

public class MainActivity extends ActionBarActivity {
	// values that have to be inserted into the editText
	double GFC, GSC, PGC, GFT, GST, PGT; 
	// expected goals
	double expectedGoalsA, expectedGoalsB; 
	// String to cath values written into EditText
	String GFCT, GSCT, PGCT, GFTT, GSTT, PGTT; 
	// poisson computation's button
	Button poisson; 

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		// button on the main page
		poisson = findViewById(R.id.poisson);

		// unlock MENU button for ALL BRANDS
		try {
			ViewConfiguration config = ViewConfiguration.get(this);
			// Clearing this private flag makes the action bar show the overflow menu even on
			// devices with a hardware menu key. If the field is absent, the exception is swallowed
			// and the menu is left as the device sets it.
			Field menuKeyField = ViewConfiguration.class.getDeclaredField("sHasPermanentMenuKey");
			if (menuKeyField != null) {
				menuKeyField.setAccessible(true);
				menuKeyField.setBoolean(config, false);
			}
		} catch (Exception ex) {
		}

		// main program
		poisson.setOnClickListener(new View.OnClickListener() {

			public void onClick(View view) {

				// read values from the EditText fields
				GFCT = ((EditText) findViewById(R.id.GFC)).getText()
						.toString() + ".0";
				GSCT = ((EditText) findViewById(R.id.GSC)).getText()
						.toString() + ".0";
				PGCT = ((EditText) findViewById(R.id.PTC)).getText()
						.toString() + ".0";
				GFTT = ((EditText) findViewById(R.id.GFT)).getText()
						.toString() + ".0";
				GSTT = ((EditText) findViewById(R.id.GST)).getText()
						.toString() + ".0";
				PGTT = ((EditText) findViewById(R.id.PTT)).getText()
						.toString() + ".0";
				
				//patch to avoid crashes when a string is written
				try
				{
					// Each string ends in ".0", so "3" parses as 3.0. An empty field becomes ".0",
					// which parses as 0.0, and is then caught by the zero check below rather than
					// here.
					GFC=Double.parseDouble(GFCT);
				    GSC=Double.parseDouble(GSCT);
		    		PGC=Double.parseDouble(PGCT);
		    		GFT=Double.parseDouble(GFTT);
		    		GST=Double.parseDouble(GSTT);
		    		PGT=Double.parseDouble(PGTT);
				  }catch(NumberFormatException n)
				    { String wrong=getResources().getString(R.string.only);
				      Toast.makeText(getApplicationContext(), wrong, Toast.LENGTH_LONG).show();
				      // Starting a new instance and finishing this one brings back a fresh input
				      // screen.
				      Intent inte = new Intent(MainActivity.this, MainActivity.class );
				      startActivity(inte);		
					  MainActivity.this.finish();  				    	
					  return;
				    }

				// check the written datas
				if ((PGT != 0) && (GST != 0) && (GFT != 0) && (PGC != 0) && (GSC != 0) && (GFC != 0)) { 
					// calculate expected goals
					expectedGoalsA = ((GFC / PGC + GST / PGT) / 2);
					// The played-games values are divisors, hence the zero check. Example: GFC 30,
					// PGC 15, GST 20, PGT 10 gives A = (2 + 2) / 2 = 2.0.
					expectedGoalsB = ((GSC / PGC + GFT / PGT) / 2);
					// pass parameters to another layout
					Bundle bundle = new Bundle();
					// Result reads these keys by name. Renaming one on either side makes the value
					// read there 0.0.
					bundle.putDouble("valoreA", expectedGoalsA);
					bundle.putDouble("valoreB", expectedGoalsB);

					Intent i = new Intent(MainActivity.this, Result.class);
					i.putExtras(bundle);
					startActivity(i);

				} else {  // else if the datas are not written, show this message
					String fill=getResources().getString(R.string.fill);
					Toast.makeText(getApplicationContext(),fill, Toast.LENGTH_LONG).show();
				}

			}

		});

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		// for further information
		if (id == R.id.about) {
			Intent i = new Intent(MainActivity.this, About.class);
			startActivity(i);
		}

		// example for use
		if (id == R.id.example) {
			Intent i = new Intent(MainActivity.this, Example.class);
			startActivity(i);
		}
		
		if (id == R.id.result) {
			Intent i = new Intent(MainActivity.this, ResultData.class);
			startActivity(i);
		}

		return super.onOptionsItemSelected(item);
	}

	public boolean onNavigationItemSelected(int itemPosition, long itemId) {
		return false;
	}

}
