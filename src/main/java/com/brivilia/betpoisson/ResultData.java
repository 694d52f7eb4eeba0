/*
 * Shows the screen that explains the result figures by setting the result_data layout as its
 * content.
 */
package com.brivilia.betpoisson;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;

public class ResultData extends ActionBarActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// what the result's data mean
		setContentView(R.layout.result_data);
	}

}
