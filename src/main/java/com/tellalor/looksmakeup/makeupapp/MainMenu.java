package com.tellalor.looksmakeup.makeupapp;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.tellalor.lightphotoeditor.R;

/**
 * Entry menu with two image buttons. Enter opens ChoosePic and finishes this activity, and More
 * opens the url_more_games string resource with ACTION_VIEW. onCreate also adds a smart banner to
 * layAdmob and loads an interstitial with the same AdRequest. The interstitial's load listener
 * does nothing, so displayInterstitial shows it only if it has loaded by the time it is called.
 */
public class MainMenu extends Activity implements View.OnClickListener {
	ImageButton imgbtnEnter, imgbtnMore;
	private static final String AD_UNIT_ID_BANNER = "ca-app-pub-XXXXXXXXXXXXXXXX/BANNER_UNIT_ID";
	private static final String AD_UNIT_ID_INTER = "ca-app-pub-XXXXXXXXXXXXXXXX/INTERSTITIAL_UNIT_ID";
	private AdView adView;
	String url;
	private InterstitialAd interstitial;
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
		setContentView(R.layout.main_menu);
		
		// Must follow setContentView, because findViewById looks up the buttons in the inflated
		// main_menu layout.
		initViews();
		url = this.getResources().getString(R.string.url_more_games);
		
        adView = new AdView(this);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(AD_UNIT_ID_BANNER);
        AdRequest adRequest = new AdRequest.Builder().build();

        adView.loadAd(adRequest);
        LinearLayout layout = (LinearLayout) this
                .findViewById(R.id.layAdmob);
        layout.addView(adView);
        // Create the interstitial.
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(AD_UNIT_ID_INTER);
        interstitial.loadAd(adRequest);
        interstitial.setAdListener(new AdListener() {
			public void onAdLoaded() {
			}
		});
	}
	@Override
	protected void onDestroy() {
		// The banner is released before the activity's own teardown.
		adView.destroy();
		super.onDestroy();
	}

	public void displayInterstitial() {
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}
	public void onClick(View v) {
		int id = v.getId();
		switch (id) {
		case R.id.imgbtnEnter:
			Intent intent = new Intent(MainMenu.this, ChoosePic.class);
		    startActivity(intent);
		    // Finishing removes the menu from the back stack, so Back from ChoosePic does not
		    // return here.
		    finish();
			break;

		case R.id.imgbtnMore:
			more();
			break;

		default:
			break;
		}
	}

	private void more() {
		Intent i = new Intent(Intent.ACTION_VIEW);
		// url is set in onCreate, so this relies on onCreate having run first.
		i.setData(Uri.parse(url));
		startActivity(i);
	}

	private void initViews() {
		imgbtnEnter = (ImageButton) findViewById(R.id.imgbtnEnter);
		imgbtnMore = (ImageButton) findViewById(R.id.imgbtnMore);
		imgbtnEnter.setOnClickListener(this);
		
		imgbtnMore.setOnClickListener(this);

	}

}
