package com.tellalor.looksmakeup.utils;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

public class Utils {

	/** The camera's output file, kept until the camera returns. */
	public static Uri fileuri;

	public static void showToast(Context context, String message) {
		Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
	}

	public static void log(String tag, String message) {
		Log.d(tag, message);
	}

}
