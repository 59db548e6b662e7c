/*
 * Runs the image commands on bitmaps of a few pixels under Robolectric and compares the results
 * pixel by pixel. The tests cover the blur's division by its factor, clamping with border and
 * alpha kept, mirroring both ways, quarter rotation, and whether a command hands back the same
 * instance or a copy.
 */
package com.tellalor.looksmakeup.imagecommands;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageCommandsTest {

	/**
	 * Pixels are given row by row. The height is pixels.length / width, so a count that is not a
	 * multiple of width drops the last partial row; copy(..., true) makes the bitmap mutable.
	 */
	private static Bitmap bitmap(int width, int... pixels) {
		return Bitmap.createBitmap(pixels, width, pixels.length / width, Bitmap.Config.ARGB_8888)
				.copy(Bitmap.Config.ARGB_8888, true);
	}

	/**
	 * Reads row by row, the same order bitmap() takes. EditorTest imports it as well.
	 */
	public static int[] pixels(Bitmap bitmap) {
		int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
		bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
		return pixels;
	}

	@Test
	public void gaussianBlurDividesTheWeightedSumByItsFactor() {
		int corner = Color.rgb(16, 100, 0), edge = Color.rgb(32, 100, 0), centre = Color.rgb(64, 100, 0);
		Bitmap src = bitmap(3, corner, edge, corner, edge, centre, edge, corner, edge, corner);
		Bitmap out = new GaussianBlurCommand().process(src);
		// (4 x 16 + 8 x 32 + 4 x 64) / 16 = 36
		assertEquals(Color.rgb(36, 100, 0), out.getPixel(1, 1));
		// The source keeps its centre, since computeConvolution writes into a new bitmap.
		assertEquals(centre, src.getPixel(1, 1));
	}

	@Test
	public void meanRemovalClampsEachChannelAndKeepsBorderAndAlpha() {
		int n = Color.rgb(0, 100, 0);
		// Red 200 at the centre among zeros comes out 255, and green 100 around a centre of 0
		// comes out 0, so both clamps are hit. The eight border pixels are expected unchanged, and
		// the centre keeps alpha 0x80.
		Bitmap src = bitmap(3, n, n, n, n, Color.argb(0x80, 200, 0, 0), n, n, n, n);
		int[] expected = pixels(src);
		expected[4] = Color.argb(0x80, 255, 0, 0);
		assertArrayEquals(expected, pixels(new MeanRemovableCommand().process(src)));
	}

	@Test
	public void mirrorFlipsEachWayAndAnUnknownTypeGivesNull() {
		int a = Color.RED, b = Color.BLUE;
		assertArrayEquals(new int[] { b, a },
				pixels(new MirrorCommand(MirrorCommand.FLIP_HORIZONTAL).process(bitmap(2, a, b))));
		assertArrayEquals(new int[] { b, a },
				pixels(new MirrorCommand(MirrorCommand.FLIP_VERTICAL).process(bitmap(1, a, b))));
		// A type that is neither flip constant makes process return null.
		assertNull(new MirrorCommand(0).process(bitmap(2, a, b)));
	}

	@Test
	public void rotateTurnsThePictureAQuarterClockwise() {
		int a = Color.RED, b = Color.GREEN, c = Color.BLUE, d = Color.WHITE;
		// Rows a b, c d, a a. Turning clockwise reads each old column bottom to top into a new
		// row: a c a, then a d b, giving a 3×2 picture.
		Bitmap out = new RotateFlyCommand(90).process(bitmap(2, a, b, c, d, a, a));
		assertEquals(3, out.getWidth());
		assertArrayEquals(new int[] { a, c, a, a, d, b }, pixels(out));
	}

	@Test
	public void emptyGivesTheSameInstanceAndSampleANewCopy() {
		Bitmap src = bitmap(2, Color.RED, Color.BLUE);
		assertSame(src, new EmptyCommand().process(src));
		Bitmap copy = new SampleCommand("", 0, 0, 0).process(src);
		assertNotSame(src, copy);
		assertArrayEquals(pixels(src), pixels(copy));
	}

}
