// Stand-in for the AIDE IDE's log bridge. AIDE is the host program the app was written in; it is
// not here, so there is no log reader to connect to and this call does nothing.
package adrt;

import android.content.Context;

public class ADRTLogCatReader {

	public static void onContext(Context context, String idePackage) {
	}
}
