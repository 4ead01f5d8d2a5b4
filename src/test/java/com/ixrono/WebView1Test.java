/*
 * Tests WebView1 as the menu's Events button starts it. It checks that the page loads the url it
 * was given with JavaScript enabled. It checks that each footer tab closes the page and opens its
 * own section. It checks that back closes the page and restarts the menu with only CLEAR_TOP set.
 */
package com.ixrono;

import static com.ixrono.MainActivityTest.SERVER;
import static com.ixrono.MainActivityTest.assertOpens;
import static com.ixrono.MainActivityTest.assertOpensTimings;
import static com.ixrono.MainActivityTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebView1Test {

	/** WebView1 as the menu's Events button starts it. */
	static WebView1 start() {
		// Building from the real menu intent means the url extra is exactly what the Events button
		// sends.
		Intent events = MainActivityTest.open(MainActivityTest.start(), R.id.events);
		return Robolectric.buildActivity(WebView1.class, events).setup().get();
	}

	@Test
	public void loadsTheUrlItIsGivenWithJavaScript() {
		WebView page = (WebView) start().findViewById(R.id.webView1);
		// The shadow records the url passed to the WebView, which must match the Events intent's
		// extra.
		assertEquals(SERVER + "Events.html", shadowOf(page).getLastLoadedUrl());
		assertTrue(page.getSettings().getJavaScriptEnabled());
	}

	@Test
	public void eachTabOpensItsSection() {
		WebView1 section = start();
		// All tabs are clicked on one section instance. Each open still requires the screen to be
		// finishing and pops only the intent that click started.
		assertOpensTimings(open(section, R.id.tab_timings));
		assertOpens(SERVER + "Adhkaar.html", open(section, R.id.tab_prayers));
		assertOpens(SERVER + "Events.html", open(section, R.id.tab_events));
		assertOpens("http://appserver.example/ramadanapp/ramadan-photos-send-friend.aspx",
				open(section, R.id.tab_greetings));
		assertOpens(SERVER + "Fatwa.html", open(section, R.id.tab_fatwa));
		assertOpens(SERVER + "Photos.html", open(section, R.id.tab_gallery));
		assertOpens(SERVER + "Recipies.html", open(section, R.id.tab_recipe));
		assertOpens(SERVER + "Charities.html", open(section, R.id.tab_charity));
	}

	@Test
	public void backReturnsToTheMenu() {
		WebView1 section = start();
		section.onBackPressed();
		assertTrue(section.isFinishing());
		Intent menu = shadowOf(section).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), menu.getComponent().getClassName());
		// Comparing the whole flag word means no other flag may be set alongside CLEAR_TOP.
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, menu.getFlags());
	}
}
