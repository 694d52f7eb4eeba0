/*
 * Turns the two expected-goal values passed in the launching intent into a grid of score chances
 * and shows betting percentages. onCreate builds Poisson terms for zero to six goals for each
 * side, multiplies them into a 7 by 7 percent grid, and sums the grid cells into over/under and
 * win/draw fields. goalTeam then picks a score to show. The back button and the menu items start
 * other activities.
 */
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

import java.lang.reflect.Field;

public class Result extends ActionBarActivity {
	double over15, over25, over35;
	double under15, under25, under35;
	/**
	 * Seven-decimal e; raising 1/e to a power approximates e to the minus a.
	 */
	double e = 2.7182818;
	double teama, teamb, pareggio = 0;
	double Pa, Pb;

	/**
	 * Only zero to six goals are counted, so the grid total falls below 100 percent when a mean is
	 * large.
	 */
	Double[] fa = new Double[7];
	Double[] fb = new Double[7];
	int goalB, goalA;
	Button back;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.odds);

		// unlock MENU button for ALL BRANDS
		try {
			// Reflection forces the framework's permanent-menu-key flag to false; any exception is
			// swallowed so the screen still opens.
			ViewConfiguration config = ViewConfiguration.get(this);
			Field menuKeyField = ViewConfiguration.class.getDeclaredField("sHasPermanentMenuKey");
			if (menuKeyField != null) {
				menuKeyField.setAccessible(true);
				menuKeyField.setBoolean(config, false);
			}
		} catch (Exception ex) {
		}

		back=findViewById(R.id.back);
		back.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// Starts a fresh MainActivity and finishes this one rather than only popping back.
				Intent inte = new Intent(Result.this, MainActivity.class );
				startActivity(inte);		
				Result.this.finish();  				
			}
		});
		
		
		// Values from the preceding layout
		Bundle bundle = getIntent().getExtras();
		// Bundle.getDouble yields 0.0 for a missing key.
		Double a = bundle.getDouble("valoreA");
		Double b = bundle.getDouble("valoreB");

		// possibility of a goalA or B
		fa[0] = (Math.pow(a, 0) * Math.pow(1 / e, a)) / 1;
		// Each term is a^k times e^-a divided by k!, with the literal factorials 1, 1, 2, 6, 24,
		// 120, 720; for a = 1.5, fa[2] is about 2.25 × 0.223 / 2 ≈ 0.251.
		fa[1] = (Math.pow(a, 1) * Math.pow(1 / e, a)) / 1;
		fa[2] = (Math.pow(a, 2) * Math.pow(1 / e, a)) / 2;
		fa[3] = (Math.pow(a, 3) * Math.pow(1 / e, a)) / 6;
		fa[4] = (Math.pow(a, 4) * Math.pow(1 / e, a)) / 24;
		fa[5] = (Math.pow(a, 5) * Math.pow(1 / e, a)) / 120;
		fa[6] = (Math.pow(a, 6) * Math.pow(1 / e, a)) / 720;

		// Writing the exponents as n - 1 gives the same powers 0 to 6 as fa.
		fb[0] = (Math.pow(b, 1 - 1) * Math.pow(1 / e, b)) / 1;
		fb[1] = (Math.pow(b, 2 - 1) * Math.pow(1 / e, b)) / 1;
		fb[2] = (Math.pow(b, 3 - 1) * Math.pow(1 / e, b)) / 2;
		fb[3] = (Math.pow(b, 4 - 1) * Math.pow(1 / e, b)) / 6;
		fb[4] = (Math.pow(b, 5 - 1) * Math.pow(1 / e, b)) / 24;
		fb[5] = (Math.pow(b, 6 - 1) * Math.pow(1 / e, b)) / 120;
		fb[6] = (Math.pow(b, 7 - 1) * Math.pow(1 / e, b)) / 720;

		// array of probability with the match result
		// P[i][j] is the chance, in percent, of A scoring i and B scoring j, with the two counts
		// treated as independent.
		Double[][] P = new Double[7][7];
		for (int i = 0; i < 7; i++) {
			for (int j = 0; j < 7; j++) {
				P[i][j] = (fa[i] * fb[j]) * 100;

				// betting operations
				if (((i + j) > 1))
					over15 = over15 + P[i][j];
				else
					under15 = under15 + P[i][j];
				// A goal total above 2 means three or more goals; each cell lands in exactly one
				// side of every line.
				if (((i + j) > 2))
					over25 = over25 + P[i][j];
				else
					under25 = under25 + P[i][j];
				if (((i + j) > 3))
					over35 = over35 + P[i][j];
				else
					under35 = under35 + P[i][j];

				// The three comparisons split the cells, so teama, teamb and pareggio add up to
				// the grid total.
				if (i > j)
					teama = teama + P[i][j];
				if (i < j)
					teamb = teamb + P[i][j];
				if (i == j)
					pareggio = pareggio + P[i][j];
			}
		}
		// correct score
		goalA = (goalTeam(fa));
		goalB = (goalTeam(fb));

		// write the correct data in the blank
		((EditText) findViewById(R.id.esito1)).setText("TeamA winning odds = "
				+ (Math.floor(teama * 100) / 100) + "%");
		((EditText) findViewById(R.id.esitox)).setText("Draw odds = "
				+ (Math.floor(pareggio * 100) / 100) + "%");
		((EditText) findViewById(R.id.esito2)).setText("TeamB winning odds= "
				+ (Math.floor(teamb * 100) / 100) + "%");

		((EditText) findViewById(R.id.over15)).setText("Over1.5 = "
				+ (Math.floor(over15 * 100) / 100) + "%");
		((EditText) findViewById(R.id.under15)).setText("Under1.5 = "
				+ (Math.floor(under15 * 100) / 100) + "%");

		((EditText) findViewById(R.id.over25)).setText("Over2.5 = "
				+ (Math.floor(over25 * 100) / 100) + "%");
		((EditText) findViewById(R.id.under25)).setText("Under2.5 = "
				+ (Math.floor(under25 * 100) / 100) + "%");

		((EditText) findViewById(R.id.over35)).setText("Over3.5 = "
				+ (Math.floor(over35 * 100) / 100) + "%");
		((EditText) findViewById(R.id.under35)).setText("Under3.5 = "
				+ (Math.floor(under35 * 100) / 100) + "%");

		((EditText) findViewById(R.id.risEsatto))
				.setText("Correct Score more likely: " + goalA + "-" + goalB
						+ " odds="
						+ (Math.floor(P[goalA][goalB] * 100) / 100) + "%");
	}

	// calculate score with max correct score
	public int goalTeam(Double[] a) {
		// Starting at 0 means zero goals is returned when no term rises, as with a mean below 1.
		int count = 0;
		for (int i = 1; i < a.length; i++) {
			// Keeps the last index whose term beats its predecessor; for a = 1.5 the terms 0.223,
			// 0.335, 0.251, 0.126 rise only at index 1.
			if (a[i] > a[i - 1]) {
				count = i;
			}
		}
		return count;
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
			Intent i = new Intent(Result.this, About.class);
			startActivity(i);
		}

		// example
		if (id == R.id.example) {
			Intent i = new Intent(Result.this, Example.class);
			startActivity(i);
		}
		
		// Each matching id starts its activity, yet the item is still passed to the superclass.
		if (id == R.id.result) {
			Intent i = new Intent(Result.this, ResultData.class);
			startActivity(i);
		}

		return super.onOptionsItemSelected(item);
	}

	public boolean onNavigationItemSelected(int itemPosition, long itemId) {
		return false;
	}

}
