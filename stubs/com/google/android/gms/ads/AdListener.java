/* Plain stand-in for the Google Mobile Ads SDK: only the members that MainMenu and ChoosePic call. */
package com.google.android.gms.ads;

public class AdListener {

	public void onAdLoaded() {
	}
}
