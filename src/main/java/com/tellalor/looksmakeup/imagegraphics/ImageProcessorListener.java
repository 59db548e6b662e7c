/*
 * Callbacks that mark the start of image processing and receive the resulting bitmap.
 */
package com.tellalor.looksmakeup.imagegraphics;

import android.graphics.Bitmap;

public interface ImageProcessorListener
{

    public void onProcessStart();

    public void onProcessEnd(Bitmap processedBitmap);

}
