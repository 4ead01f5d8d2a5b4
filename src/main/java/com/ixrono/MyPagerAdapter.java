/*
 * Supplies a two-page ViewPager menu with a blinking-lights animation on each page and buttons
 * that each open another screen. For each page requested, instantiateItem first reads the display
 * metrics to choose a pair of light animations for the screen density. It then inflates that
 * page's layout, starts its animation and attaches click listeners. Every listener finishes the
 * current Activity before starting the next one. Pages are keyed by their own root view, and
 * destroyItem and isViewFromObject rely on that.
 */
package com.ixrono;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

class MyPagerAdapter extends PagerAdapter {
	/**
	 * Page 0 uses the first animation and image view and page 1 uses the second; each is
	 * reassigned whenever its page is instantiated again.
	 */
	AnimationDrawable anim_lights1;
	AnimationDrawable anim_lights2;
	ImageView imgview_lights1;
	ImageView imgview_lights2;
	int resId = 0;
	private int animation_layout2 = 0;
	private Context ctx;
	private String url="http://www.appserver.example/ramadanapp/";
	private int animation_layout1;
	/**
	 * Refreshed from the display metrics on every instantiateItem call and read only by the
	 * medium-density size check.
	 */
	private int width;
	private int height;

	public MyPagerAdapter(Context context) { ctx=context; }
	/**
	 * Fixed at two pages, so the pager only asks instantiateItem for positions 0 and 1.
	 */
	public int getCount() { return 2; }

	/**
	 * Recomputes the density-based animation choice on every call, builds the page for the given
	 * position, adds it to the pager and returns the view itself as the page key.
	 */
	public Object instantiateItem(View collection, int position) {
		LayoutInflater inflater = (LayoutInflater) collection.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		View view = null;
		// Preset to the xhdpi pair so that any density branch which picks nothing still leaves a
		// valid animation.
		animation_layout1=R.anim.anim_lights_one_xhdpi;
		animation_layout2=R.anim.anim_lights_two_xhdpi;

		DisplayMetrics metrics = new DisplayMetrics();
		WindowManager windowManager = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);

		Display display = windowManager.getDefaultDisplay();
		display.getMetrics(metrics);
		height = metrics.heightPixels;
		width = metrics.widthPixels;
		int densityDpi = metrics.densityDpi;
		// pick the light animation matching the screen density
		switch(densityDpi){
		
		case DisplayMetrics.DENSITY_LOW:
			Log.e("DENSITY_LOW", "DENSITY_LOW");
			animation_layout1=R.anim.anim_lights_one_ldpi;
			animation_layout2=R.anim.anim_lights_two_ldpi;
		    break;
		// Medium density picks the mdpi pair only when the screen is exactly 320x480 pixels; a
		// 320x533 medium screen keeps the preset xhdpi pair.
		case DisplayMetrics.DENSITY_MEDIUM:
		 if(width==320 && height==480){
				Log.e("create ui", "DENSITY_MEDIUM");
				animation_layout1=R.anim.anim_lights_one_mdpi;
				animation_layout2=R.anim.anim_lights_two_mdpi;
			}
		    break;

		case DisplayMetrics.DENSITY_HIGH:
			Log.e("DENSITY_HIGH", "DENSITY_HIGH");
			animation_layout1=R.anim.anim_lights_one_hdpi;
			animation_layout2=R.anim.anim_lights_two_hdpi;
		    break;

		case DisplayMetrics.DENSITY_XHIGH:
		    Log.e("DENSITY_XHIGH", "DENSITY_XHIGH");
			animation_layout1=R.anim.anim_lights_one_xhdpi;
			animation_layout2=R.anim.anim_lights_two_xhdpi;
		    break;

		// Any other density, such as one above xhigh, falls back to the xhdpi pair.
		default:
			animation_layout1=R.anim.anim_lights_one_xhdpi;
			animation_layout2=R.anim.anim_lights_two_xhdpi;
		    break;
		}
		
		Log.e("position","case 0 position" +position);

		// Only positions 0 and 1 build a view, which matches the count from getCount.
		switch(position){

		case 0:

			view= inflater.inflate(R.layout.layout_menu_one, null);

			//lights
			imgview_lights1=(ImageView) view.findViewById(R.id.bulb);
			// The background must be an animation-list resource, because the next line casts it to
			// AnimationDrawable and would throw otherwise.
			imgview_lights1.setBackgroundResource(animation_layout1);

			anim_lights1 = (AnimationDrawable) imgview_lights1.getBackground();
			// Starting is posted to the view's queue so it runs after this call returns and the
			// page has been added to the pager.
			imgview_lights1.post(new Runnable(){
				public void run() {
					anim_lights1.start();
				}
			});


			// Page 0 gives these two buttons img1 then img, and page 1 swaps them, so the pair
			// looks different on each page.
			Button menu_btn1=(Button) view.findViewById(R.id.menu_btn1);
			menu_btn1.setBackgroundResource(R.drawable.img1);
			Button menu_btn2=(Button) view.findViewById(R.id.menu_btn2);
			menu_btn2.setBackgroundResource(R.drawable.img);
			//------------------------------------------------------------------Namaz Timmings---------------------------------------------------------------//
			Button timmings= (Button) view.findViewById(R.id.timmings);
			// The listeners below cast this context to Activity, so the pager must have been
			// created with an Activity context.
			final Context context = collection.getContext();
			// The current Activity is finished before the new screen starts, and Namaz_Cities
			// receives the "Namaz" value under the "category" extra.
			timmings.setOnClickListener(new View.OnClickListener(){
				public void onClick(View v){
					((Activity)context).finish();

					Log.e("hurrah","Namaz");
					Intent myIntent = new Intent(context, Namaz_Cities.class);
					myIntent.putExtra("category", "Namaz");
					context.startActivity(myIntent);

				}
			});
			//-----------------------------------------Dua Button-------------------------------------------------------------------------//
			Button prayers=(Button) view.findViewById(R.id.prayers);
			prayers.setOnClickListener(new View.OnClickListener(){
				public void onClick(View v) {
					((Activity)context).finish();
					// WebView1 receives the page address to load in the "url" extra; the other web
					// buttons follow the same pattern with different addresses.
					Intent myIntent = new Intent(context, WebView1.class);
					myIntent.putExtra("url", "http://www.appserver.example/ramadanapp/Adhkaar.html");
					context.startActivity(myIntent);
				}
			});

			//----------------------------Events button---------------------------------------------------//
			Button events=(Button) view.findViewById(R.id.events);
			events.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View v) {
					Log.e("events","events");
					((Activity)context).finish();
					Intent myIntent = new Intent(context, WebView1.class);
					myIntent.putExtra("url", "http://www.appserver.example/ramadanapp/Events.html");
					context.startActivity(myIntent);

				}
			});
			//------------------------Gallery Button----------------------------------//
			Button gallery=(Button) view.findViewById(R.id.gallery);
			gallery.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View v) {
					Log.e("gallery","gallery");
					((Activity)context).finish();
					Intent myIntent = new Intent(context, WebView1.class);
					myIntent.putExtra("url", "http://www.appserver.example/ramadanapp/Photos.html");
					context.startActivity(myIntent);

				}
			});

			break;

		case 1:

			// Page 1 uses the second animation pair chosen above and its own layout, whose light
			// view shares the bulb id with page 0.
			view= inflater.inflate(R.layout.layout_menu_two, null);
			//lights
			imgview_lights2=(ImageView) view.findViewById(R.id.bulb);
			imgview_lights2.setBackgroundResource(animation_layout2);

			anim_lights2 = (AnimationDrawable) imgview_lights2.getBackground();
			imgview_lights2.post(new Runnable(){
				public void run() {
					anim_lights2.start();
				}
			});

			Button menu_btn3=(Button) view.findViewById(R.id.menu_btn1);
			menu_btn3.setBackgroundResource(R.drawable.img);
			Button menu_btn4=(Button) view.findViewById(R.id.menu_btn2);
			menu_btn4.setBackgroundResource(R.drawable.img1);

			//recipe
			Button recipe=(Button) view.findViewById(R.id.recipe);
			// Taken from the pager just as on page 0, and cast to Activity in the same way by each
			// listener on this page.
			final Context context1 = collection.getContext();
			recipe.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View v) {
					((Activity)context1).finish();
					Log.e("Receipies","Receipies");
					Intent myIntent = new Intent(context1, WebView1.class);
					myIntent.putExtra("url", "http://www.appserver.example/ramadanapp/Recipies.html");
					context1.startActivity(myIntent);

				}
			});

			//-----------------------------Charity button------------------------------------//
			Button charity=(Button) view.findViewById(R.id.charity);
			charity.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View v) {
					Log.e("charities","charities");
					((Activity)context1).finish();
					Intent myIntent = new Intent(context1, WebView1.class);
					myIntent.putExtra("url", "http://www.appserver.example/ramadanapp/Charities.html");
					context1.startActivity(myIntent);

				}
			});

			//-----------------------------Fatwa Button--------------------------------------//
			Button fatwa=(Button) view.findViewById(R.id.fatwa);
			fatwa.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View v) {
					Log.e("charities","charities");
					((Activity)context1).finish();
					Intent myIntent = new Intent(context1, WebView1.class);
					myIntent.putExtra("url", "http://www.appserver.example/ramadanapp/Fatwa.html");
					context1.startActivity(myIntent);

				}
			});

			//----------------------------Greetings button---------------------------------------//
			Button greetings=(Button) view.findViewById(R.id.greetings);
			greetings.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View v) {
					Log.e("greetings","greetings");
					((Activity)context1).finish();
					Intent myIntent = new Intent(context1, WebView1.class);
					myIntent.putExtra("url", "http://appserver.example/ramadanapp/ramadan-photos-send-friend.aspx ");
					context1.startActivity(myIntent);

				}
			});

			//---------------------------------About the app button--------------------------------------//
			Button about=(Button) view.findViewById(R.id.about);
			about.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View v) {
					Log.e("about","about");
					((Activity)context1).finish();
					Intent myIntent = new Intent(context1, WebView1.class);
					myIntent.putExtra("url", "http://www.appserver.example/ramadanapp/About.html");
					context1.startActivity(myIntent);

				}
			});
			break;

		}
		((ViewPager) collection).addView(view, 0);
		return view;
	}

	@Override
	public void destroyItem(View collection, int position, Object object) {
		((ViewPager) collection).removeView((View) object);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// Works because each page's key object is its root view, so a reference comparison is
		// enough.
		return view == object;
	}

	@Override
	public Parcelable saveState() {
		// Nothing is saved, so after a restore the pages are built again from scratch.
		return null;
	}

}
