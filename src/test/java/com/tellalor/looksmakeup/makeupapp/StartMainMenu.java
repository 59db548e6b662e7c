package com.tellalor.looksmakeup.makeupapp;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.FileOutputStream;

/**
 * The start: launches MainMenu and writes a picture of its window to target/main_menu.png.
 * Run with mvn -q test -Dtest=StartMainMenu; the default test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class StartMainMenu {

	@Test
	public void start() throws Exception {
		MainMenu menu = Robolectric.buildActivity(MainMenu.class).setup().get();
		View window = menu.getWindow().getDecorView();
		Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(),
				Bitmap.Config.ARGB_8888);
		window.draw(new Canvas(picture));
		try (FileOutputStream out = new FileOutputStream("target/main_menu.png")) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("MainMenu started; its window: target/main_menu.png");
	}

}
