package com.ixmetro.framework.Ui;

import com.openfeint.api.AchievementService;

/**
 * Achievements and leaderboards, through the achievement service.
 */
public class EpicAchievementSystem {
	/** Shows an unlocked achievement in the game's own way. */
	public interface EpicAchievementFallbackMethod {
		/** alreadyDisplayed is true when the service has shown its own notice. */
		void popupAchievement(EpicAchievement achievement, boolean alreadyDisplayed);
	}

	public static void initialize() {
		AchievementService.initialize(EpicApplication.getAndroidContext());
	}

	public static boolean isUserLoggedIn() {
		return AchievementService.isUserLoggedIn();
	}

	public static void openDashboard() {
		AchievementService.openDashboard();
	}

	public static void submitScore(String leaderboardId, int score) {
		AchievementService.submitScore(leaderboardId, score);
	}

	public static void updateAchievement(EpicAchievement achievement, float percent) {
		AchievementService.updateAchievementProgress(String.valueOf(achievement.id), percent);
	}

	public static void unlockAchievement(EpicAchievement achievement, EpicAchievementFallbackMethod fallback) {
		if (isUserLoggedIn()) {
			AchievementService.unlockAchievement(String.valueOf(achievement.id));
			fallback.popupAchievement(achievement, true);
		} else {
			fallback.popupAchievement(achievement, false);
		}
	}
}
