/*
 * Contact screen that slides a logo in from the left over four seconds. It then wires three text
 * rows to email, a web page and the phone dialer, each through an implicit intent. Any action bar
 * item, including the up arrow, behaves like back.
 */
package com.melroren.lkj;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

public class Snj extends ActionBarActivity {

	
	TextView mail ;
	TextView fb ;
	TextView call ;	
	Animation animationSlideInLeft;
	ImageView curSlidingImage, logo_image;
	boolean back = true;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.developer);

		this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		this.getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.actionbarne));

		logo_image = (ImageView) findViewById(R.id.imageView);
		animationSlideInLeft = AnimationUtils.loadAnimation(Snj.this,
				android.R.anim.slide_in_left);
		// Overrides the platform animation's own duration, so the slide lasts 4000 ms.
		animationSlideInLeft.setDuration(4000);
		
		
		
		curSlidingImage = logo_image;
		logo_image.startAnimation(animationSlideInLeft);
		logo_image.setVisibility(View.VISIBLE);

		
		this.setTitle("Profil L.K.J");
		
		mail = (TextView) findViewById(R.id.mail);
		fb = (TextView) findViewById(R.id.fb);
		call = (TextView) findViewById(R.id.call);

		mail.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String[] to = { "contact@mail.example" };
				String info = "Feedback From L.K.J App";
				Intent email = new Intent(Intent.ACTION_SEND);
				email.putExtra(Intent.EXTRA_EMAIL, to);
				
				email.putExtra(Intent.EXTRA_TEXT, info);
				// The message/rfc822 type narrows the chooser to apps that handle email. The
				// recipients go in EXTRA_EMAIL as an array, which is the form that extra expects.
				email.setType("message/rfc822");
				startActivity(Intent.createChooser(email,
						"Choose Gmail for Mail"));
			}

		});


		fb.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Uri uri = Uri.parse("https://www.facebook.com/example.page");				
				Intent intent = new Intent(Intent.ACTION_VIEW, uri); 
				startActivity(intent);
			}

		});

		call.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent call = new Intent(Intent.ACTION_DIAL);
				// ACTION_DIAL only fills the number into the dialer, and the user still has to
				// place the call, so no call permission is needed.
				call.setData(Uri.parse("tel:" + "+6200000000000"));
				startActivity(call);
			}

		});

	}
	
	
	
	@Override
	public boolean onOptionsItemSelected(
			MenuItem item) {
		// Every item ends this screen as a back press would, which returns to the activity that
		// launched it.
		onBackPressed();

		return true;
	}
}
