/*
 * Tests the city list end to end. The list is started with the exact intent the menu's Timings
 * button produces, so its category extra is the real one. Then a named city is tapped, and the
 * WebView1 intent it starts is checked, including how a space in the name is encoded.
 */
package com.ixrono;

import static com.ixrono.MainActivityTest.SERVER;
import static com.ixrono.MainActivityTest.assertOpens;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Namaz_CitiesTest {

	/** Starts the city list as the menu's Timings button does and taps the named city. */
	static Intent tap(String city) {
		Intent timings = MainActivityTest.open(MainActivityTest.start(), R.id.timmings);
		Namaz_Cities cities = Robolectric.buildActivity(Namaz_Cities.class, timings).setup().get();
		ListView list = cities.getListView();
		// Fixes the number of entries the layout supplies, so a changed list fails here first.
		assertEquals(37, list.getCount());
		for (int i = 0; i < list.getCount(); i++) {
			if (city.equals(list.getItemAtPosition(i).toString())) {
				// Every entry whose text matches is clicked. A name absent from the list clicks
				// nothing, and the isFinishing assertion below then fails.
				list.performItemClick(null, i, i);
			}
		}
		assertTrue(cities.isFinishing());
		return shadowOf(cities).getNextStartedActivity();
	}

	@Test
	public void tappingACityOpensItsTimings() {
		assertOpens(SERVER + "Namaz.html?city=Muscat", tap("Muscat"));
		// The space in the name must arrive percent-encoded as %20.
		assertOpens(SERVER + "Namaz.html?city=Masirah%20Island", tap("Masirah Island"));
	}
}
