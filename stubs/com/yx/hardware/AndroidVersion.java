// Replacement for a helper library.
package com.yx.hardware;

import android.os.Build;

public class AndroidVersion {

	public static boolean IsHigherThan23() {
		return Build.VERSION.SDK_INT > 23;
	}
}
