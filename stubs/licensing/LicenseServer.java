/*
 * STAND-IN for the licence server, which can't be had here. It always refuses.
 */
package licensing;

import android.util.Log;

public class LicenseServer {
	public static boolean isLicensed(String packageName) {
		Log.i("LicenseServer", "Licence check for " + packageName + ": not licensed.");
		return false;
	}
}
