/*
 * Checks two things under Robolectric. The options menu of both the input screen and the result
 * screen must start the matching information activity for each of three items. Each information
 * screen must then show the expected string as its first content view. The arrays items, screens
 * and texts are parallel: index k pairs a menu item id, the activity it opens and the text that
 * activity displays.
 */
package com.brivilia.betpoisson;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	@Test
	public void menuItemsOpenTheirScreens() {
		// Result is started with the same two odds extras that the input screen passes on, as
		// PoissonTest shows.
		Intent odds = new Intent().putExtra("valoreA", 2.0).putExtra("valoreB", 1.0);
		Activity[] from = { Robolectric.buildActivity(MainActivity.class).setup().get(),
				Robolectric.buildActivity(Result.class, odds).setup().get() };
		int[] items = { R.id.about, R.id.example, R.id.result };
		Class<?>[] screens = { About.class, Example.class, ResultData.class };
		int[] texts = { R.string.about, R.string.example, R.string.result_data };

		for (Activity a : from) {
			RoboMenu menu = new RoboMenu(a);
			a.onCreateOptionsMenu(menu);
			for (int k = 0; k < items.length; k++) {
				// Each selection queues one started intent, so taking the next one pairs it with
				// item k.
				a.onOptionsItemSelected(menu.findItem(items[k]));
				assertEquals(screens[k].getName(),
						shadowOf(a).getNextStartedActivity().getComponent().getClassName());
			}
		}
		for (int k = 0; k < screens.length; k++) {
			Activity s = Robolectric.buildActivity(screens[k].asSubclass(Activity.class)).setup().get();
			// Child 0 of the content frame is the layout's root, and the assertion treats it as a
			// single TextView.
			TextView shown = (TextView) ((ViewGroup) s.findViewById(android.R.id.content)).getChildAt(0);
			assertEquals(s.getString(texts[k]), shown.getText().toString());
		}
	}
}
