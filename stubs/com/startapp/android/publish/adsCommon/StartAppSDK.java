/* Plain stand-in for the StartApp ad SDK: only the member that MainMenu and ChoosePic call. */
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppSDK {

	public static void init(Context context, String appId, boolean returnAds) {
	}
}
