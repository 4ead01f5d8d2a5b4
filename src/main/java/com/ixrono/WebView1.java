/*
 * Shows a web page inside a footer-tab screen. onCreate reads the page address from the launching
 * intent, puts the web view layout into the tab content area, wires the footer buttons to this
 * activity, and loads the page. A footer click closes this screen and opens the chosen tab,
 * usually this same activity with a new "url" extra. Back always returns to MainActivity.
 */
package com.ixrono;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;

public class WebView1 extends Activity implements View.OnClickListener {

	private int height = 0;
	private int width = 0;
	private int top = 0;
	private int header_img = 0;
	private String url;
	WebView webView;

	@Override
	@SuppressLint("SetJavaScriptEnabled")
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_parent);

		// URL to show
		Intent i = getIntent();
		// Null when the launching intent has no "url" extra, and that null is passed unchanged to
		// loadUrl below.
		url = i.getStringExtra("url");
		Log.e("url", "url" + url);
		
		//RL Parent Content View
		RelativeLayout parentview = (RelativeLayout) findViewById(R.id.tabcontent);
		// Cleared so that the web view layout inflated below is the only content in this
		// container.
		parentview.removeAllViews();
		// Set up footer menu
		prepareMenu();

		// Inflate web view layout into the parent
		View.inflate(this, R.layout.webview, parentview);

		// Configure web view and load the URL
		webView = (WebView) findViewById(R.id.webView1);
		// JavaScript is on so that scripted pages run.
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setLoadWithOverviewMode(true);
		// Together with overview mode, this lays the page out at its own declared width and then
		// scales it to fit the screen.
		webView.getSettings().setUseWideViewPort(true);
		webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		webView.loadUrl(url);

	}

	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public void onClick(View v) {
		// Every footer button shares this one listener, so the view id alone picks the
		// destination.
		implementMenu(v);
	}

	/*
	 * Navigation Functionality
	 */
	private void implementMenu(View v) {

		// Each branch finishes this screen before starting the next one, so switching tabs
		// replaces the screen rather than stacking it. Each tab has its own id, so at most one
		// branch runs per click.
		if (v.getId() == R.id.tab_fatwa) {
			finish();
			Intent myIntent = new Intent(this, WebView1.class);
			myIntent.putExtra("url",
					"http://www.appserver.example/ramadanapp/Fatwa.html");
			startActivity(myIntent);
		}

		if (v.getId() == R.id.tab_charity) {
			finish();
			Intent myIntent = new Intent(this, WebView1.class);
			myIntent.putExtra("url",
					"http://www.appserver.example/ramadanapp/Charities.html");
			startActivity(myIntent);
		}
		
		if (v.getId() == R.id.tab_recipe) {
			Log.e("Receipies","Receipies");
			finish();
			Intent myIntent = new Intent(this, WebView1.class);
			myIntent.putExtra("url",
					"http://www.appserver.example/ramadanapp/Recipies.html");
			startActivity(myIntent);
		}

		// Timings is the one tab that does not show a page here; it opens Namaz_Cities with a
		// "category" extra instead.
		if (v.getId() == R.id.tab_timings) {
			finish();
			Intent myIntent = new Intent(this, Namaz_Cities.class);
			myIntent.putExtra("category", "Namaz");
			startActivity(myIntent);
		}

		if (v.getId() == R.id.tab_prayers) {
			finish();
			Intent myIntent = new Intent(this, WebView1.class);
			myIntent.putExtra("url",
					"http://www.appserver.example/ramadanapp/Adhkaar.html");
			startActivity(myIntent);
		}

		if (v.getId() == R.id.tab_events) {
			finish();
			Intent myIntent = new Intent(this, WebView1.class);
			myIntent.putExtra("url",
					"http://www.appserver.example/ramadanapp/Events.html");
			startActivity(myIntent);
		}

		if (v.getId() == R.id.tab_greetings) {
			finish();
			Intent myIntent = new Intent(this, WebView1.class);
			myIntent.putExtra("url",
					"http://appserver.example/ramadanapp/ramadan-photos-send-friend.aspx");
			startActivity(myIntent);
		}

		if (v.getId() == R.id.tab_gallery) {
			finish();
			Intent myIntent = new Intent(this, WebView1.class);
			myIntent.putExtra("url",
					"http://www.appserver.example/ramadanapp/Photos.html");
			startActivity(myIntent);
		}

	}

	@Override
	public void onBackPressed() {
		finish();
		Intent page = new Intent(this, MainActivity.class);
		// CLEAR_TOP closes any activities above an existing MainActivity in the task instead of
		// opening a second copy.
		page.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(page);
	}
	
	/**
	 * Must run after setContentView; otherwise findViewById returns null and setOnClickListener
	 * throws.
	 */
	private void prepareMenu() {

		// Define All buttons of footer menu
		Button btn_timings = (Button) findViewById(R.id.tab_timings);
		Button btn_prayers = (Button) findViewById(R.id.tab_prayers);
		Button btn_events = (Button) findViewById(R.id.tab_events);
		Button btn_greetings = (Button) findViewById(R.id.tab_greetings);
		Button btn_fatwa = (Button) findViewById(R.id.tab_fatwa);
		Button btn_gallery = (Button) findViewById(R.id.tab_gallery);
		Button btn_recipe = (Button) findViewById(R.id.tab_recipe);
		Button btn_charity = (Button) findViewById(R.id.tab_charity);

		
		// Set On Click Listener for buttons of footer menu
		btn_timings.setOnClickListener(this);
		btn_prayers.setOnClickListener(this);
		btn_events.setOnClickListener(this);
		btn_greetings.setOnClickListener(this);
		btn_fatwa.setOnClickListener(this);
		btn_gallery.setOnClickListener(this);
		btn_recipe.setOnClickListener(this);
		btn_charity.setOnClickListener(this);
		

	}

}
