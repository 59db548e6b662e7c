/*
 * Rotates a bitmap by the angle in degrees given to the constructor, using a rotation Matrix and
 * Bitmap.createBitmap with filtering on.
 */
package com.tellalor.looksmakeup.imagecommands;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public class RotateFlyCommand implements ImageProcessingCommand
{
    private static final String ID = "com.creatiosoft.imagecommands.RotateFlyCommand";
    float rotationdegree;

    public RotateFlyCommand(float rotation)
    {
        this.rotationdegree = rotation;
    }

    @Override
    public Bitmap process(Bitmap src)
    {
        int w = src.getWidth();
        int h = src.getHeight();

        Matrix m = new Matrix();
        m.postRotate(rotationdegree);
        // createBitmap sizes the result to the bounding box of the rotated image, so a 100x50
        // source rotated 90 degrees comes back as 50x100.
        return Bitmap.createBitmap(src, 0, 0, w, h, m, true);
    }

    @Override
    public String getId()
    {
        return ID;
    }

}
