package com.tellalor.looksmakeup.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a picture scaled down by a power of two, so that neither side exceeds MAX_SIZE.
 */
public class BitmapScalingUtil {

	public static final int MAX_SIZE = 1024;

	/**
	 * Returns null when the content is not a picture.
	 */
	public static Bitmap bitmapFromUri(Context context, Uri uri)
			throws FileNotFoundException, IOException {
		ContentResolver resolver = context.getContentResolver();
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		InputStream input = resolver.openInputStream(uri);
		try {
			BitmapFactory.decodeStream(input, null, options);
		} finally {
			input.close();
		}

		int sampleSize = 1;
		while (Math.max(options.outWidth, options.outHeight) > MAX_SIZE * sampleSize) {
			sampleSize *= 2;
		}
		options = new BitmapFactory.Options();
		options.inSampleSize = sampleSize;
		input = resolver.openInputStream(uri);
		try {
			return BitmapFactory.decodeStream(input, null, options);
		} finally {
			input.close();
		}
	}

}
