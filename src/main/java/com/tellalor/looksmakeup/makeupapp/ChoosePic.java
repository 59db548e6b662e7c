package com.tellalor.looksmakeup.makeupapp;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.tellalor.lightphotoeditor.R;
import com.tellalor.looksmakeup.utils.BitmapScalingUtil;
import com.tellalor.looksmakeup.utils.Utils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Start screen that turns one picture into several buttons by colour. The touch point is scaled
 * from view coordinates onto a hidden reference bitmap. The pixel found there is sorted into a
 * colour range, and that range opens the gallery, the camera or the ModelImages screen. Touch down
 * shows a pressed image for the region and touch up restores the background and runs the action. A
 * photo from the gallery or camera is decoded by BitmapScalingUtil and stored with
 * SharingFinal_Image.setOriginalBitmap before Home starts. Banner and interstitial ads load in
 * onCreate.
 */
public class ChoosePic extends Activity implements View.OnTouchListener {

	/**
	 * Request codes passed to startActivityForResult; onActivityResult switches on them.
	 */
	private static final int ACTIVITY_PICK_IMAGE = 0;
	private static final int ACTIVITY_TAKE_PHOTO = 1;

	/**
	 * Region codes returned by whichColor, where 0 means no range matched; BLUE has no case in
	 * performAction, so touching it starts nothing.
	 */
	private static final int RED = 1;
	private static final int GREEN = 2;
	private static final int BLUE = 3;
	private static final int YELLOW = 4;

	/**
	 * Each pair bounds the raw ARGB int from getPixel, and both ends are exclusive.
	 */
	private static final int RED_FROM = -17000000;
	private static final int RED_TO = -16000000;

	private static final int GREEN_FROM = -9700000;
	private static final int GREEN_TO = -8500000;

	private static final int BLUE_FROM = -15000000;
	private static final int BLUE_TO = -12000000;

	private static final int YELLOW_FROM = -10;
	private static final int YELLOW_TO = 10;

	boolean isLoaded;

	/**
	 * The hit-test map decoded from imgback; it is never shown, because imgmain displays
	 * bg_gallery and the pressed images instead.
	 */
	Bitmap bitmap;
	ImageView imgmain;

	int imageWidth, imageHeight;
	/**
	 * Folder created under the external storage root to hold camera captures.
	 */
	public static final String IMAGE_DIRECTORY_NAME = "GIRLSMAKEUP";
	

	//ads
	private static final String AD_UNIT_ID_BANNER = "ca-app-pub-XXXXXXXXXXXXXXXX/BANNER_UNIT_ID";
    private static final String AD_UNIT_ID_INTER = "ca-app-pub-XXXXXXXXXXXXXXXX/INTERSTITIAL_UNIT_ID";
    private AdView adView;
    private InterstitialAd interstitial;
    
	String TAG = "makeup";

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
		setContentView(R.layout.choose_pic);
		
		imgmain = (ImageView) findViewById(R.id.imgmain);
		try {
			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.imgback);

			imageWidth = bitmap.getWidth();
			imageHeight = bitmap.getHeight();

			imgmain.setImageResource(R.drawable.bg_gallery);
			
		} catch (Exception e) {
			e.printStackTrace();
		}

		imgmain.setOnTouchListener(ChoosePic.this);
		
		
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
	        // The listener shows the interstitial as soon as it finishes loading.
	        interstitial.setAdListener(new AdListener() {
				public void onAdLoaded() {
					// Call displayInterstitial() function
					displayInterstitial();
				}
			});

		
	}
	public void displayInterstitial() {
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// The key must match the one read in onRestoreInstanceState.
		outState.putParcelable("fileuri", Utils.fileuri);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		Utils.fileuri = savedInstanceState.getParcelable("fileuri");
	}

	@Override
	protected void onDestroy() {
		adView.destroy();
		super.onDestroy();
	}

	/**
	 * Codes other than RED, GREEN and YELLOW, including BLUE and 0, do nothing.
	 */
	private void performAction(int c) {
		switch (c) {
		case RED:
			takeFromGallery();
			break;
		case GREEN:
			takePicture();
			break;

		
		case YELLOW:
			startActivity(new Intent(ChoosePic.this, ModelImages.class));
		
			break;
	
		}
	}

	/**
	 * Ranges are tested in the order red, green, blue, yellow, and the first match wins. For
	 * example, -16500000 lies strictly between -17000000 and -16000000, so it gives RED. -16000000
	 * itself is outside every range, so it gives 0.
	 */
	private int whichColor(int c) {
		int color = 0;
		if (c < RED_TO && c > RED_FROM)
			color = RED;
		else if (c < GREEN_TO && c > GREEN_FROM)
			color = GREEN;
		else if (c < BLUE_TO && c > BLUE_FROM)
			color = BLUE;
		else if (c < YELLOW_TO && c > YELLOW_FROM)
			color = YELLOW;

		return color;

	}

	private void takeFromGallery() {
		Intent intent = new Intent(Intent.ACTION_PICK,
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		intent.setType("image/*");
		startActivityForResult(intent, ACTIVITY_PICK_IMAGE);
	}

	private void takePicture() {
		// Kept in a static field, and in the saved state in case the process is killed meanwhile, so
		// onActivityResult can read the file after the camera returns.
		// With EXTRA_OUTPUT set, the result Intent may carry no image.
		Utils.fileuri = getOutputMediaFileUri();

		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

		// When no output file could be made, the camera is not opened at all.
		if (Utils.fileuri != null) {
			intent.putExtra(MediaStore.EXTRA_OUTPUT, Utils.fileuri);
			startActivityForResult(intent, ACTIVITY_TAKE_PHOTO);
		}

	}

	/**
	 * Returns null when the directory can't be created or when building the file throws.
	 */
	public Uri getOutputMediaFileUri() {

		File file = null;
		try {
			file = getOutputMediaFile();
		} catch (NullPointerException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return file == null ? null : Uri.fromFile(file);
	}

	/**
	 * Shows a toast and returns null if the folder is missing and mkdirs fails; otherwise it only
	 * builds the path and creates no file.
	 */
	private File getOutputMediaFile() throws IOException, NullPointerException {
		File mediaStorageDir = new File(
				Environment.getExternalStorageDirectory() + File.separator
						+ IMAGE_DIRECTORY_NAME);

		if (!mediaStorageDir.exists()) {
			if (!mediaStorageDir.mkdirs()) {
				Log.d(IMAGE_DIRECTORY_NAME,
						"Oops! Failed create " + IMAGE_DIRECTORY_NAME
								+ " directory");
				Utils.showToast(ChoosePic.this, "sd card not present");
				return null;
			}
		}

		// The name has one-second resolution, so two captures in the same second get the same
		// path.
		String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
				.format(new Date());
		return new File(mediaStorageDir.getPath() + File.separator
				+ "IMG_" + timeStamp + ".jpg");

	}

	protected void onActivityResult(int reqCode, int resultCode, Intent data) {
		super.onActivityResult(reqCode, resultCode, data);

		Bitmap bitmapObj = null;
		// Cancelled or failed results are ignored, and the user stays on this screen.
		if (resultCode == Activity.RESULT_OK) {
			switch (reqCode) {
			case ACTIVITY_PICK_IMAGE:
				try {
					// In the gallery case, a decode exception skips starting Home.
					SharingFinal_Image.setOriginalBitmap(BitmapScalingUtil
							.bitmapFromUri(ChoosePic.this, data.getData()));
					startActivity(new Intent(ChoosePic.this, Home.class));

				} catch (FileNotFoundException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
				break;
			case ACTIVITY_TAKE_PHOTO:
				try {

					// If decoding throws here, bitmapObj stays null and Home is still started with
					// it.
					bitmapObj = BitmapScalingUtil.bitmapFromUri(ChoosePic.this,
							Utils.fileuri);

				} catch (FileNotFoundException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}

				SharingFinal_Image.setOriginalBitmap(bitmapObj);
				startActivity(new Intent(ChoosePic.this, Home.class));

				break;
			}

		}
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// The colour is looked up for every event, including ACTION_MOVE, where it goes unused.
		int action = event.getAction();
		int x = (int) event.getX();
		int y = (int) event.getY();
		int color = getProjectedColor((ImageView) v, bitmap, x, y);

		Utils.log("", "x= " + x + "y=" + y);
		Utils.log("", String.valueOf(color));

		switch (action) {
		case MotionEvent.ACTION_DOWN: {
			if (whichColor(color) == RED) {
				imgmain.setImageResource(R.drawable.gallery_pressed);
			} else if (whichColor(color) == GREEN) {
				imgmain.setImageResource(R.drawable.camera_pressed);
			} else if (whichColor(color) == YELLOW) {
				imgmain.setImageResource(R.drawable.model_pressed);
			}
		}
			break;
		case MotionEvent.ACTION_UP: {
			imgmain.setImageResource(R.drawable.bg_gallery);
			// The action uses the pixel under the finger at release, not at press, so a finger
			// that slides before lifting triggers the region where it lifts.
			performAction(whichColor(color));

		}
			break;

		case MotionEvent.ACTION_MOVE:
			break;

		}
		// Returning true consumes ACTION_DOWN, which keeps later MOVE and UP events coming to this
		// listener.
		return true;
	}

	/*
	 * 
	 * Used to determine the correct color, taking into account that the image
	 * may be different size than the View containing it.
	 */
	private int getProjectedColor(ImageView imageView, Bitmap bitmap,
			int evX, int evY) {
		// Returned for touches outside the view, where no pixel lookup happens.
		int color = android.R.color.background_light;

		if (evX >= 0 && evY >= 0 && evX < imageView.getWidth()
				&& evY < imageView.getHeight()) {
			// The view-to-bitmap ratio scales the touch point; for example, a 540-wide view over a
			// 1080-wide bitmap maps x=100 to 200. Because the check above keeps evX below the view
			// width, the result stays below the bitmap width.
			int projectedX = (int) (evX * ((double) bitmap.getWidth() / imageView.getWidth()));
			int projectedY = (int) (evY * ((double) bitmap.getHeight() / imageView.getHeight()));
			color = bitmap.getPixel(projectedX, projectedY);
		}
		return color;
	}

}
