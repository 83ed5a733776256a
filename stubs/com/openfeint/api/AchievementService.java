/*
 * STAND-IN for the achievement and leaderboard service that the game names (a sign-in service
 * that can't be had here). Nobody is ever logged in to it: scores and achievements are logged
 * and dropped, and its dashboard can't open.
 */
package com.openfeint.api;

import android.content.Context;
import android.util.Log;

public class AchievementService {
	private static final String TAG = "AchievementService";
	private static Context context;

	public static void initialize(Context applicationContext) {
		context = applicationContext;
		Log.i(TAG, "Started for " + context.getPackageName() + "; no player is logged in.");
	}

	public static boolean isUserLoggedIn() {
		return false;
	}

	public static void openDashboard() {
		Log.w(TAG, "The dashboard can't open: no player is logged in.");
	}

	public static void submitScore(String leaderboardId, long score) {
		Log.i(TAG, "Score " + score + " for leaderboard " + leaderboardId + " dropped: no player is logged in.");
	}

	public static void updateAchievementProgress(String achievementId, float percent) {
		Log.i(TAG, "Progress " + percent + "% for achievement " + achievementId + " dropped: no player is logged in.");
	}

	public static void unlockAchievement(String achievementId) {
		Log.i(TAG, "Unlock of achievement " + achievementId + " dropped: no player is logged in.");
	}
}
