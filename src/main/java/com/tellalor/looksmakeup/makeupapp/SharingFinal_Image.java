package com.tellalor.looksmakeup.makeupapp;

import android.graphics.Bitmap;

/**
 * Holds the picture handed from one screen to the next.
 */
public class SharingFinal_Image {

	private static Bitmap originalBitmap;

	public static void setOriginalBitmap(Bitmap bitmap) {
		originalBitmap = bitmap;
	}

	public static Bitmap getOriginalBitmap() {
		return originalBitmap;
	}

}
