package com.ixmetro.framework.Ui;

import analytics.AnalyticsTracker;

/**
 * Page views and events, sent to the analytics service on dispatch().
 */
public class EpicAnalytics {
	private static final AnalyticsTracker tracker = new AnalyticsTracker();

	public static void trackPageView(String page) {
		tracker.trackPageView(page);
	}

	public static void trackEvent(String category, String action, String label, int value) {
		tracker.trackEvent(category, action, label, value);
	}

	public static void dispatch() {
		tracker.dispatch();
	}
}
