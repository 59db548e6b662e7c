/*
 * Copies the source into a new bitmap with the same width, height and config by drawing it at the
 * origin on a Canvas.
 */
package com.tellalor.looksmakeup.imagecommands;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * Sample Command
 */
public class SampleCommand implements ImageProcessingCommand
{

    private static final String ID = "com.creatiosoft.imagecommands.SampleCommand";

    /**
     * The constructor stores none of its arguments, so they have no effect on process.
     */
    public SampleCommand(String configString, int colorValue, int first, int second)
    {
    }

    @Override
    public Bitmap process(Bitmap src)
    {
        int w = src.getWidth();
        int h = src.getHeight();
        Bitmap out = Bitmap.createBitmap(w, h, src.getConfig());

        Canvas c = new Canvas(out);
        c.drawBitmap(src, 0, 0, null);

        return out;
    }

    @Override
    public String getId()
    {
        return ID;
    }

}
