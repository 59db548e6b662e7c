package com.tellalor.looksmakeup.imagecommands;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * A square kernel. Each colour channel's weighted sum is divided by Factor, then Offset is added.
 */
public class ConvolutionMatrix
{

    public double[][] Matrix;
    public double Factor = 1;
    public double Offset = 0;

    public ConvolutionMatrix(int size)
    {
        Matrix = new double[size][size];
    }

    public void applyConfig(double[][] config)
    {
        for (int row = 0; row < config.length; ++row) {
            Matrix[row] = config[row].clone();
        }
    }

    /**
     * Returns a new bitmap; src is left as it is. Pixels closer to the edge than half the kernel
     * keep src's values, and every pixel keeps its alpha.
     */
    public static Bitmap computeConvolution(Bitmap src, ConvolutionMatrix matrix)
    {
        int width = src.getWidth();
        int height = src.getHeight();
        int half = matrix.Matrix.length / 2;
        int[] in = new int[width * height];
        src.getPixels(in, 0, width, 0, 0, width, height);
        int[] out = in.clone();

        for (int y = half; y < height - half; ++y) {
            for (int x = half; x < width - half; ++x) {
                double red = 0, green = 0, blue = 0;
                for (int i = -half; i <= half; ++i) {
                    for (int j = -half; j <= half; ++j) {
                        int pixel = in[(y + i) * width + x + j];
                        double weight = matrix.Matrix[i + half][j + half];
                        red += Color.red(pixel) * weight;
                        green += Color.green(pixel) * weight;
                        blue += Color.blue(pixel) * weight;
                    }
                }
                out[y * width + x] = Color.argb(Color.alpha(in[y * width + x]),
                        channel(red, matrix), channel(green, matrix), channel(blue, matrix));
            }
        }

        Bitmap result = Bitmap.createBitmap(width, height, src.getConfig());
        result.setPixels(out, 0, width, 0, 0, width, height);
        return result;
    }

    private static int channel(double sum, ConvolutionMatrix matrix)
    {
        return (int) Math.max(0, Math.min(255, sum / matrix.Factor + matrix.Offset));
    }

}
