/*
 * Flips a bitmap by building a scale Matrix that negates one axis, chosen by type, and letting
 * Bitmap.createBitmap render the mirrored copy.
 */
package com.tellalor.looksmakeup.imagecommands;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public class MirrorCommand implements ImageProcessingCommand
{

    public static final int FLIP_VERTICAL = 1;
    public static final int FLIP_HORIZONTAL = 2;

    private static final String ID = "com.creatiosoft.imagecommands.MirrorCommand";
    private int type;

    public MirrorCommand()
    {
        // The no-argument constructor mirrors left to right.
        type = FLIP_HORIZONTAL;
    }

    public MirrorCommand(int type)
    {
        this.type = type;
    }

    @Override
    public Bitmap process(Bitmap src)
    {
        Matrix matrix = new Matrix();
        // A scale of -1 on y flips top to bottom and -1 on x flips left to right; any other type
        // value makes process return null with no bitmap.
        if (type == FLIP_VERTICAL) {
            matrix.preScale(1.0f, -1.0f);
        }
        else if (type == FLIP_HORIZONTAL) {
            matrix.preScale(-1.0f, 1.0f);
        }
        else
            return null;

        return Bitmap.createBitmap(src, 0, 0, src.getWidth(),
                src.getHeight(), matrix, true);
    }

    @Override
    public String getId()
    {
        return ID;
    }

}
