/*
 * Blurs a bitmap with a 3x3 Gaussian-weighted kernel through ConvolutionMatrix, so the centre
 * pixel counts most and the corners count least.
 */
package com.tellalor.looksmakeup.imagecommands;

import android.graphics.Bitmap;

public class GaussianBlurCommand implements ImageProcessingCommand
{

 private static final String ID = "com.creatiosoft.imagecommands.GaussianBlurCommand";

 // define configuration for this command here
 private  double GaussianBlurConfig[][]= new double[][] {

            { 1, 2, 1 },

            { 2, 4, 2 },

            { 1,2,1}

     };


 @Override
 public Bitmap process(Bitmap src)
 {
     ConvolutionMatrix m = new ConvolutionMatrix(3);
     m.applyConfig(GaussianBlurConfig);
     // 16 is the sum of the weights (1+2+1+2+4+2+1+2+1), so a uniform area keeps its value after
     // dividing by Factor.
     m.Factor = 16;
     m.Offset = 0;

 return ConvolutionMatrix.computeConvolution(src, m);
 }

 @Override
 public final String getId()
 {
 return ID;
 }

}
