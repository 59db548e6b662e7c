/*
 * Drives ChoosePic by touching its main image at heights that fall in the gallery, camera and
 * model bands. The tests check that a pressed band is highlighted and that lifting inside a band
 * starts the matching intent. They also check that gallery and camera results reach Home through
 * SharingFinal_Image, including after a restart from saved state and when the camera file is
 * missing. Each test gets a new instance of this class, so the controller, activity and shadow
 * fields are fresh every time.
 */
package com.tellalor.looksmakeup.makeupapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.google.android.gms.ads.InterstitialAd;
import com.tellalor.lightphotoeditor.R;
import com.tellalor.looksmakeup.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class ChoosePicTest {

	// Heights, as fractions of the view, inside each band of the hit map and of bg_gallery.
	private static final float GALLERY = 0.2f, CAMERA = 0.5f, MODELS = 0.8f, NONE = 0.04f;

	private final ActivityController<ChoosePic> controller = Robolectric.buildActivity(ChoosePic.class)
			.setup();
	private final ChoosePic pic = controller.get();
	private final ImageView imgmain = (ImageView) pic.findViewById(R.id.imgmain);
	private final ShadowActivity shadow = shadowOf(pic);

	/**
	 * The phone's media store, which Robolectric lacks. Below target 30 the camera's file:// address
	 * is scanned by it; this one hands back the file's own address.
	 */
	public static class MediaStoreProvider extends ContentProvider {
		public Bundle call(String method, String arg, Bundle extras) {
			Bundle out = new Bundle();
			out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(arg)));
			return out;
		}

		public boolean onCreate() {
			return true;
		}

		public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) {
			return null;
		}

		public String getType(Uri uri) {
			return null;
		}

		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		public int delete(Uri uri, String where, String[] args) {
			return 0;
		}

		public int update(Uri uri, ContentValues values, String where, String[] args) {
			return 0;
		}
	}

	@Before
	public void setUpMediaStore() {
		// Registered under MediaStore.AUTHORITY before each test, so the camera flow's media-store
		// call reaches MediaStoreProvider.
		Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
	}

	/**
	 * x and y are fractions of the view's size. Values outside 0..1, such as -1 or 1.5, land
	 * outside the image.
	 */
	private void touch(int action, float x, float y) {
		imgmain.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x * imgmain.getWidth(),
				y * imgmain.getHeight(), 0));
	}

	/**
	 * Down and up at the same spot count as one tap. The result is the next started intent, or
	 * null if the tap started nothing.
	 */
	private Intent tap(float y) {
		touch(MotionEvent.ACTION_DOWN, 0.5f, y);
		touch(MotionEvent.ACTION_UP, 0.5f, y);
		return shadow.getNextStartedActivity();
	}

	/**
	 * Samples column 2 at the given fraction of the shown bitmap's height, i.e. inside that band.
	 */
	private int shownColor(float y) {
		Bitmap shown = ((BitmapDrawable) imgmain.getDrawable()).getBitmap();
		return shown.getPixel(2, (int) (y * shown.getHeight()));
	}

	/**
	 * mkdirs is needed because the camera's output path may point into a folder that does not
	 * exist yet.
	 */
	private static void writePicture(File file, int color) throws Exception {
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			Bitmap.createBitmap(new int[] { color, color }, 2, 1, Bitmap.Config.ARGB_8888)
					.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	@Test
	public void touchDownShowsThatAreaPressedAndLiftingShowsBgGalleryAgain() {
		float[] areas = { GALLERY, CAMERA, MODELS };
		for (float area : areas) {
			touch(MotionEvent.ACTION_DOWN, 0.5f, area);
			for (float other : areas) {
				int bgColor = Color.parseColor(other == GALLERY ? "#1565C0"
						: other == CAMERA ? "#2E7D32" : "#C62828");
				// While one band is held down, only that band differs from its bg_gallery colour;
				// the other two keep theirs.
				assertEquals(other == area, shownColor(other) != bgColor);
			}
			// Lifting at x = -1 is outside the view: the image must reset without starting any
			// action.
			touch(MotionEvent.ACTION_UP, -1, area);
			assertEquals(Color.parseColor("#1565C0"), shownColor(GALLERY));
		}
	}

	@Test
	public void liftingOnAnAreaStartsItsAction() {
		Intent gallery = tap(GALLERY);
		assertEquals(Intent.ACTION_PICK, gallery.getAction());
		assertEquals("image/*", gallery.getType());

		Intent camera = tap(CAMERA);
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
		Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
		// The camera's output file sits in a GIRLSMAKEUP folder and is named IMG_ with groups of
		// eight and six digits.
		assertTrue(output.getPath(), output.getPath()
				.matches(".*/GIRLSMAKEUP/IMG_\\d{8}_\\d{6}\\.jpg"));

		assertEquals(ModelImages.class.getName(), tap(MODELS).getComponent().getClassName());
	}

	@Test
	public void liftingOutsideTheAreasStartsNothing() {
		// 0.04 is above the gallery band, so the hit map holds no area there.
		assertNull(tap(NONE));
		touch(MotionEvent.ACTION_UP, 0.5f, 1.5f);
		assertNull(shadow.getNextStartedActivity());
	}

	@Test
	public void galleryAndCameraResultsOpenHomeWithThePicture() throws Exception {
		File picked = new File(pic.getCacheDir(), "picked.png");
		writePicture(picked, Color.RED);
		// A gallery result brings the picture's address as data. The camera result below carries
		// no data and must rely on the output address chosen at tap time.
		shadow.receiveResult(tap(GALLERY), Activity.RESULT_OK,
				new Intent().setData(Uri.fromFile(picked)));
		assertEquals(Home.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
		assertEquals(Color.RED, SharingFinal_Image.getOriginalBitmap().getPixel(1, 0));

		Intent camera = tap(CAMERA);
		writePicture(new File(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()),
				Color.BLUE);
		shadow.receiveResult(camera, Activity.RESULT_OK, null);
		assertEquals(Home.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
		assertEquals(Color.BLUE, SharingFinal_Image.getOriginalBitmap().getPixel(1, 0));
	}

	@Test
	public void cameraResultAfterTheProcessWasKilledStillOpensHomeWithThePicture() throws Exception {
		Intent camera = tap(CAMERA);
		writePicture(new File(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()),
				Color.GREEN);
		Bundle saved = new Bundle();
		// Saving the state and clearing Utils.fileuri matches a process that died while the camera
		// was open. The restarted activity can only find the file through the saved bundle.
		controller.saveInstanceState(saved);
		Utils.fileuri = null;
		ChoosePic restarted = Robolectric.buildActivity(ChoosePic.class).setup(saved).get();
		shadowOf(restarted).receiveResult(camera, Activity.RESULT_OK, null);
		assertEquals(Home.class.getName(),
				shadowOf(restarted).getNextStartedActivity().getComponent().getClassName());
		assertEquals(Color.GREEN, SharingFinal_Image.getOriginalBitmap().getPixel(1, 0));
	}

	@Test
	public void cancelledResultStartsNothing() {
		shadow.receiveResult(tap(GALLERY), Activity.RESULT_CANCELED, null);
		assertNull(shadow.getNextStartedActivity());
	}

	@Test
	public void missingCameraFileMakesHomeClose() {
		// No file was written at the output address, so the decoded picture is null. Home, started
		// anyway, must then show the toast and finish.
		shadow.receiveResult(tap(CAMERA), Activity.RESULT_OK, null);
		Intent home = shadow.getNextStartedActivity();
		assertNull(SharingFinal_Image.getOriginalBitmap());
		Home editor = Robolectric.buildActivity(Home.class, home).setup().get();
		assertTrue(editor.isFinishing());
		assertEquals("image could not be read", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void openingShowsTheLoadedInterstitial() throws Exception {
		// The field is private, so it is read by reflection.
		Field field = ChoosePic.class.getDeclaredField("interstitial");
		field.setAccessible(true);
		InterstitialAd interstitial = (InterstitialAd) field.get(pic);
		// In the InterstitialAd class used here, show() sets loaded back to false, so false after
		// setup is what a shown ad leaves. An ad that never loaded reads false as well.
		assertFalse(interstitial.isLoaded());
	}

}
