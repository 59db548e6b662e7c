/*
 * Writes PNG files to the app's cache directory and reads them back through bitmapFromUri under
 * Robolectric. The tests check the power-of-two downscaling against MAX_SIZE and the exception for
 * a file that does not exist.
 */
package com.tellalor.looksmakeup.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class BitmapScalingUtilTest {

	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void aPictureLargerThanTheLimitComesBackWithinIt() throws Exception {
		File file = new File(context.getCacheDir(), "large.png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			// The width is 2046. The loop doubles sampleSize to 2, since 2046 > 1024 but 2046 ≤
			// 2048. The decode then halves the width to 1023, which is MAX_SIZE - 1.
			Bitmap.createBitmap(BitmapScalingUtil.MAX_SIZE * 2 - 2, 8, Bitmap.Config.ARGB_8888)
					.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		Bitmap bitmap = BitmapScalingUtil.bitmapFromUri(context, Uri.fromFile(file));
		assertEquals(BitmapScalingUtil.MAX_SIZE - 1, bitmap.getWidth());
	}

	@Test(expected = FileNotFoundException.class)
	public void aMissingFileThrows() throws Exception {
		// openInputStream fails on the first, bounds-only read, so no decode runs and
		// FileNotFoundException reaches the caller.
		BitmapScalingUtil.bitmapFromUri(context, Uri.fromFile(new File(context.getCacheDir(), "none.png")));
	}

}
