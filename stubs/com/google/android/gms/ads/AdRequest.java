/* Plain stand-in for the Google Mobile Ads SDK: only the members that MainMenu and ChoosePic call. */
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
