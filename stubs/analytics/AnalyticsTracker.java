/*
 * STAND-IN for the analytics service, which can't be had here. It keeps each hit until dispatch()
 * and then writes it, with all its fields, to the log instead of sending it.
 */
package analytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class AnalyticsTracker {
	private static final String TAG = "AnalyticsTracker";
	private final List<String> hits = new ArrayList<String>();

	public synchronized void trackPageView(String page) {
		hits.add("pageview page=" + page);
	}

	public synchronized void trackEvent(String category, String action, String label, int value) {
		hits.add("event category=" + category + " action=" + action + " label=" + label + " value=" + value);
	}

	public synchronized void dispatch() {
		for (String hit : hits) {
			Log.i(TAG, "dispatched " + hit);
		}
		hits.clear();
	}
}
