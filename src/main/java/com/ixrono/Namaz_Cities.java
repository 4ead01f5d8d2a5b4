/*
 * Reads the category extra once at creation. On a tap, it closes the list and opens WebView1 at
 * that category's page, with the tapped city URL-encoded as the query. For example, category Namaz
 * and Masirah Island give Namaz.html?city=Masirah%20Island.
 */
package com.ixrono;

import android.app.ListActivity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

/**
 * The list of cities; tapping one opens its page of the given category (prayer timings).
 */
public class Namaz_Cities extends ListActivity {

	private String category;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_cities_list);

		category = getIntent().getStringExtra("category");
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		String city = l.getItemAtPosition(position).toString();
		// Finishing before starting the page keeps the list off the back stack.
		finish();
		Intent myIntent = new Intent(this, WebView1.class);
		myIntent.putExtra("url", "http://www.appserver.example/ramadanapp/" + category
				+ ".html?city=" + Uri.encode(city));
		startActivity(myIntent);
	}

}
