/*
 * Shows the about screen by setting the about layout as the activity's whole content.
 */
package com.brivilia.betpoisson;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;

public class About extends ActionBarActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// what the app does
		setContentView(R.layout.about);
	}

}
