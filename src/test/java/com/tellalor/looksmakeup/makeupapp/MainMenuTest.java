/*
 * Starts MainMenu afresh for each test and checks what its first screen offers. It checks that
 * both image buttons are shown and that the layAdmob layout holds an AdView as its first child.
 * Enter must start ChoosePic and finish the menu, and More must view the address held in
 * url_more_games.
 */
package com.tellalor.looksmakeup.makeupapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;
import com.tellalor.lightphotoeditor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

	private final MainMenu menu = Robolectric.buildActivity(MainMenu.class).setup().get();

	@Test
	public void startShowsBothButtonsAndTheBanner() {
		assertTrue(menu.findViewById(R.id.imgbtnEnter).isShown());
		assertTrue(menu.findViewById(R.id.imgbtnMore).isShown());
		LinearLayout ads = (LinearLayout) menu.findViewById(R.id.layAdmob);
		// The banner is added in code, so the layout's first child is checked rather than a view
		// id.
		assertTrue(ads.getChildAt(0) instanceof AdView);
	}

	@Test
	public void enterOpensChoosePicAndFinishesTheMenu() {
		menu.findViewById(R.id.imgbtnEnter).performClick();
		Intent started = shadowOf(menu).getNextStartedActivity();
		assertEquals(ChoosePic.class.getName(), started.getComponent().getClassName());
		assertTrue(menu.isFinishing());
	}

	@Test
	public void moreViewsTheStoreAddress() {
		View more = menu.findViewById(R.id.imgbtnMore);
		more.performClick();
		Intent started = shadowOf(menu).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		// Compared with the string resource rather than a literal, so the test follows whatever
		// address the resource holds.
		assertEquals(menu.getString(R.string.url_more_games), started.getDataString());
	}

}
