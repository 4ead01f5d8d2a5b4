/*
 * Inflates the menu layout before looking up its pager, because findViewById only sees views
 * already inflated, then gives the pager an adapter holding this activity.
 */
package com.ixrono;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

/**
 * The launcher: a two-page swipe menu whose pages MyPagerAdapter builds.
 */
public class MainActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_main);

		ViewPager pager = (ViewPager) findViewById(R.id.myfivepanelpager);
		pager.setAdapter(new MyPagerAdapter(this));
	}

}
