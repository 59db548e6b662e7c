/*
 * Sharpens a bitmap by mean removal, passing a 3x3 kernel with 9 at the centre and -1 around it to
 * ConvolutionMatrix.
 */
package com.tellalor.looksmakeup.imagecommands;

import android.graphics.Bitmap;

public class MeanRemovableCommand implements ImageProcessingCommand
{

 private static final String ID = "com.creatiosoft.imagecommands.MeanRemovableCommand";

 // define configuration for this command here
 private double config[][]= new double[][] {

         { -1, -1, -1 },

         { -1, 9, -1 },

         { -1,-1,-1}

         };


 @Override
 public Bitmap process(Bitmap src)
 {
     ConvolutionMatrix m = new ConvolutionMatrix(3);
     m.applyConfig(config);
     // The weights sum to 1 (9-8), so a uniform region is left as it is (9v-8v=v) while
     // differences from the neighbours are amplified.
     m.Factor = 1;
     m.Offset = 0;

 return ConvolutionMatrix.computeConvolution(src, m);
 }

 @Override
 public String getId()
 {
 return ID;
 }
}
