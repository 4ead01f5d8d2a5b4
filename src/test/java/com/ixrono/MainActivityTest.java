/*
 * Robolectric tests that drive the launcher. start builds the menu and drains the main looper.
 * open clicks a view, insists the current screen is finishing, and returns the intent it started.
 * lights finds the bulb beside a button and reports which anim resource it was inflated from. The
 * tests cover both pages' destinations and which light frames each screen density resolves to.
 */
package com.ixrono;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	static final String SERVER = "http://www.appserver.example/ramadanapp/";

	static MainActivity start() {
		MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Runs whatever setup posted to the main thread before any test inspects the views.
		shadowOf(Looper.getMainLooper()).idle();
		return menu;
	}

	/** Clicks a menu button or footer tab and returns the screen it opens, once this one has closed. */
	static Intent open(Activity screen, int button) {
		screen.findViewById(button).performClick();
		// getNextStartedActivity pops the intent, so each open call sees only the screen its own
		// click started.
		assertTrue(screen.isFinishing());
		return shadowOf(screen).getNextStartedActivity();
	}

	/** The anim resource that lights the bulb of the page holding the given button. */
	static int lights(MainActivity menu, int button) {
		// The bulb is searched within the button's parent rather than the whole activity. With
		// both pages laid out, the bulb checked is the one on the button's own page.
		View bulb = ((View) menu.findViewById(button).getParent()).findViewById(R.id.bulb);
		AnimationDrawable anim = (AnimationDrawable) bulb.getBackground();
		assertTrue(anim.isRunning());
		assertEquals(2, anim.getNumberOfFrames());
		// The resource id tells the density variants apart, since each variant is a distinct anim
		// resource.
		return shadowOf(anim).getCreatedFromResId();
	}

	static void assertOpens(String url, Intent intent) {
		assertEquals(WebView1.class.getName(), intent.getComponent().getClassName());
		assertEquals(url, intent.getStringExtra("url"));
	}

	static void assertOpensTimings(Intent intent) {
		assertEquals(Namaz_Cities.class.getName(), intent.getComponent().getClassName());
		assertEquals("Namaz", intent.getStringExtra("category"));
	}

	@Test
	public void pageZeroLightsUpAndOpensItsSections() {
		MainActivity menu = start();
		// The pager opens on page zero, whose bulb uses the anim_lights_one frames.
		assertEquals(0, ((ViewPager) menu.findViewById(R.id.myfivepanelpager)).getCurrentItem());
		assertEquals(R.anim.anim_lights_one_xhdpi, lights(menu, R.id.timmings));

		assertOpensTimings(open(menu, R.id.timmings));
		assertOpens(SERVER + "Adhkaar.html", open(menu, R.id.prayers));
		assertOpens(SERVER + "Events.html", open(menu, R.id.events));
		assertOpens(SERVER + "Photos.html", open(menu, R.id.gallery));
	}

	@Test
	public void swipingShowsPageOneWhichOpensItsSections() {
		MainActivity menu = start();
		ViewPager pager = (ViewPager) menu.findViewById(R.id.myfivepanelpager);
		pager.setCurrentItem(1);
		// Draining the looper lets the page change settle before the current item and the second
		// page's bulb are read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, pager.getCurrentItem());
		assertEquals(R.anim.anim_lights_two_xhdpi, lights(menu, R.id.recipe));

		assertOpens(SERVER + "Recipies.html", open(menu, R.id.recipe));
		assertOpens(SERVER + "Charities.html", open(menu, R.id.charity));
		assertOpens(SERVER + "Fatwa.html", open(menu, R.id.fatwa));
		assertOpens("http://appserver.example/ramadanapp/ramadan-photos-send-friend.aspx ",
				open(menu, R.id.greetings));
		assertOpens(SERVER + "About.html", open(menu, R.id.about));
	}

	/** Starts the menu on a screen of the given qualifiers and checks both pages' lights. */
	static void assertLights(String qualifiers, int one, int two) {
		// Qualifiers affect activities started afterwards, so each call builds a fresh menu whose
		// resources resolve for that screen.
		RuntimeEnvironment.setQualifiers(qualifiers);
		MainActivity menu = start();
		assertEquals(qualifiers, one, lights(menu, R.id.timmings));
		// The recipe button sits on page one yet is found without swiping, because the pager
		// already holds the neighbouring page's views.
		assertEquals(qualifiers, two, lights(menu, R.id.recipe));
	}

	@Test
	public void eachDensityTakesItsOwnLights() {
		// Low density has its own frames for both pages.
		assertLights("ldpi", R.anim.anim_lights_one_ldpi, R.anim.anim_lights_two_ldpi);
		assertLights("w320dp-h480dp-mdpi", R.anim.anim_lights_one_mdpi, R.anim.anim_lights_two_mdpi);
		// a medium-density screen of any other size keeps the xhdpi frames, as other densities do
		assertLights("w360dp-h640dp-mdpi", R.anim.anim_lights_one_xhdpi, R.anim.anim_lights_two_xhdpi);
		assertLights("hdpi", R.anim.anim_lights_one_hdpi, R.anim.anim_lights_two_hdpi);
		assertLights("xhdpi", R.anim.anim_lights_one_xhdpi, R.anim.anim_lights_two_xhdpi);
		// Extra-extra-high density has no frames of its own here and gets the xhdpi ones.
		assertLights("xxhdpi", R.anim.anim_lights_one_xhdpi, R.anim.anim_lights_two_xhdpi);
	}
}
