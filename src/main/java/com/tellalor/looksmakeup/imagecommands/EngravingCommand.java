/*
 * Produces an engraving effect by convolving the bitmap with a 3x3 kernel that has only two
 * non-zero weights, -2 at top-left and 2 at centre.
 */
package com.tellalor.looksmakeup.imagecommands;

import android.graphics.Bitmap;

public class EngravingCommand implements ImageProcessingCommand
{

 private static final String ID = "com.creatiosoft.imagecommands.EngravingCommand";

 // define configuration for this command here
 private double config[][]= new double[][] {

     { -2 , 0 , 0 },

     { 0, 2 , 0 },

     { 0 , 0 , 0 }

     };


 @Override
 public Bitmap process(Bitmap src)
 {
     ConvolutionMatrix m = new ConvolutionMatrix(3);
     m.applyConfig(config);
     // The weights sum to 0, so a flat region of any colour produces 0 before Offset is added, and
     // Offset here is 0.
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
