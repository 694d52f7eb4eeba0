/*
 * Drives the input-to-result flow. The launched MainActivity gets six figures, its poisson button
 * starts Result with two doubles as extras, and Result renders outcome percentages from them. The
 * other tests cover the toast for an empty or zero field, the restart on non-numeric input, the
 * back button, and how goalTeam picks an index from a row of values.
 */
package com.brivilia.betpoisson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PoissonTest {

	/**
	 * Fill order used by main(): values[i] goes into FIELDS[i], so passing fewer values leaves the
	 * later fields untouched.
	 */
	static final int[] FIELDS = { R.id.GFC, R.id.GSC, R.id.PTC, R.id.GFT, R.id.GST, R.id.PTT };

	// started as the launcher starts it, from the manifest's MAIN/LAUNCHER entry
	MainActivity main(String... values) {
		Context app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// Fails early if the manifest's launcher entry points at some other activity.
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
		MainActivity m = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
		for (int i = 0; i < values.length; i++)
			((EditText) m.findViewById(FIELDS[i])).setText(values[i]);
		return m;
	}

	static String text(Activity a, int id) {
		return ((EditText) a.findViewById(id)).getText().toString();
	}

	@Test
	public void oddsFromTeamFigures() {
		MainActivity m = main("30", "20", "15", "25", "20", "10");
		m.findViewById(R.id.poisson).performClick();
		Intent i = shadowOf(m).getNextStartedActivity();
		assertEquals(Result.class.getName(), i.getComponent().getClassName());
		// The expected extras match (30/15 + 20/10)/2 = 2.0 and (25/10 + 20/15)/2 ≈ 1.9167, that
		// is GFC/PTC with GST/PTT, and GFT/PTT with GSC/PTC.
		assertEquals(2.0, i.getDoubleExtra("valoreA", 0), 1e-9);
		assertEquals(1.9166666, i.getDoubleExtra("valoreB", 0), 1e-6);

		Result r = Robolectric.buildActivity(Result.class, i).setup().get();
		assertEquals("TeamA winning odds = 40.7%", text(r, R.id.esito1));
		assertEquals("Draw odds = 20.92%", text(r, R.id.esitox));
		assertEquals("Over2.5 = 74.13%", text(r, R.id.over25));
		assertEquals("Correct Score more likely: 1-1 odds=7.63%", text(r, R.id.risEsatto));
	}

	@Test
	public void emptyOrZeroFieldAsksToFill() {
		// A blank third field and a zero fifth field together must give the fill toast and start
		// nothing.
		MainActivity m = main("30", "20", "", "25", "0", "10");
		m.findViewById(R.id.poisson).performClick();
		assertEquals(m.getString(R.string.fill), ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(m).getNextStartedActivity());
	}

	@Test
	public void lettersRestartTheInputAndOpenNoResult() {
		MainActivity m = main("30", "20", "15", "25", "20", "10");
		m.findViewById(R.id.poisson).performClick();
		// Drains the intent from the first, valid click so later assertions see only what the
		// letter input starts.
		shadowOf(m).getNextStartedActivity();

		((EditText) m.findViewById(R.id.GST)).setText("x");
		m.findViewById(R.id.poisson).performClick();
		assertEquals(m.getString(R.string.only), ShadowToast.getTextOfLatestToast());
		assertEquals(MainActivity.class.getName(),
				shadowOf(m).getNextStartedActivity().getComponent().getClassName());
		// Exactly one intent, a fresh MainActivity, is started and the current one finishes, so no
		// Result opens.
		assertNull(shadowOf(m).getNextStartedActivity());
		assertTrue(m.isFinishing());
	}

	@Test
	public void backOpensAFreshInput() {
		// Result is built straight from extras here, without going through the input screen.
		Intent i = new Intent().putExtra("valoreA", 1.5).putExtra("valoreB", 1.0);
		Result r = Robolectric.buildActivity(Result.class, i).setup().get();
		r.findViewById(R.id.back).performClick();
		assertEquals(MainActivity.class.getName(),
				shadowOf(r).getNextStartedActivity().getComponent().getClassName());
		assertTrue(r.isFinishing());
	}

	@Test
	public void goalTeamTakesTheLowerIndexOnATieAndZeroOnAFallingRow() {
		Result r = new Result();
		// The maximum 0.3 sits at indices 1 and 2 and 1 is expected; the second row falls from
		// index 0, so 0 is expected.
		assertEquals(1, r.goalTeam(new Double[] { 0.1, 0.3, 0.3, 0.2 }));
		assertEquals(0, r.goalTeam(new Double[] { 0.5, 0.3, 0.1 }));
	}
}
