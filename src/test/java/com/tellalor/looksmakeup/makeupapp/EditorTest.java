/*
 * Checks the two ways a picture reaches Home and how its buttons act on it. A model tap goes
 * through ModelImages, SharingFinal_Image and the started intent. A bitmap set directly before
 * launch is used to show that each filter works on the result of the one before.
 */
package com.tellalor.looksmakeup.makeupapp;

import static com.tellalor.looksmakeup.imagecommands.ImageCommandsTest.pixels;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.tellalor.lightphotoeditor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EditorTest {

	@Test
	public void tappingAModelOpensHomeShowingIt() {
		ModelImages models = Robolectric.buildActivity(ModelImages.class).setup().get();
		models.findViewById(R.id.imgbtnModel2).performClick();
		Intent home = shadowOf(models).getNextStartedActivity();
		assertEquals(Home.class.getName(), home.getComponent().getClassName());

		// Home is built from the very intent ModelImages started, so it reads whatever the tap
		// stored.
		Home editor = Robolectric.buildActivity(Home.class, home).setup().get();
		Bitmap shown = ((BitmapDrawable) ((ImageView) editor.findViewById(R.id.imgPicture))
				.getDrawable()).getBitmap();
		// The colour checked is the one at (2, 2) in the model2 drawable.
		assertEquals(Color.parseColor("#00897B"), shown.getPixel(2, 2));
	}

	@Test
	public void filterButtonsWorkOnThePictureNowShown() {
		int a = Color.RED, b = Color.GREEN, c = Color.BLUE;
		// This must come before Home is built, since onCreate reads the shared bitmap once.
		SharingFinal_Image.setOriginalBitmap(
				Bitmap.createBitmap(new int[] { a, b, c }, 3, 1, Bitmap.Config.ARGB_8888));
		Home editor = Robolectric.buildActivity(Home.class).setup().get();
		ImageView picture = (ImageView) editor.findViewById(R.id.imgPicture);

		editor.findViewById(R.id.btnMirror).performClick();
		Bitmap shown = ((BitmapDrawable) picture.getDrawable()).getBitmap();
		assertArrayEquals(new int[] { c, b, a }, pixels(shown));

		// Rotating the mirrored row c b a clockwise gives a one-pixel-wide column read c, b, a top
		// to bottom. Rotating the original row would have given a, b, c, so the test shows the
		// filter used the picture shown.
		editor.findViewById(R.id.btnRotate).performClick();
		shown = ((BitmapDrawable) picture.getDrawable()).getBitmap();
		assertEquals(1, shown.getWidth());
		assertArrayEquals(new int[] { c, b, a }, pixels(shown));
	}

}
