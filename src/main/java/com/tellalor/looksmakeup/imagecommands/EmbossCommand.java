/*
 * Embosses a bitmap by handing a fixed 3x3 kernel to ConvolutionMatrix, with weights running from
 * -2 at top-left to 2 at bottom-right.
 */
package com.tellalor.looksmakeup.imagecommands;

import android.graphics.Bitmap;

public class EmbossCommand implements ImageProcessingCommand
{

 private static final String ID = "com.creatiosoft.imagecommands.EmbossCommand";

 // define configuration for this command here
 private double config[][]= new double[][] {

     { -2 , -1 , 0 },

     { -1, 1 , 1 },

     { 0 , 1 , 2 }

     };

 @Override
 public Bitmap process(Bitmap src)
 {
     ConvolutionMatrix m = new ConvolutionMatrix(3);
     m.applyConfig(config);
     // The weights sum to 1 (-2-1+0-1+1+1+0+1+2), so a divisor of 1 is enough here.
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
