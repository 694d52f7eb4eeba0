/*
 * Shows the usage example screen by setting the example layout as the activity's only content.
 */
package com.brivilia.betpoisson;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;

public class Example extends ActionBarActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// example for use
		setContentView(R.layout.example);
	}

}
