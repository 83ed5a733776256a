/*
 * Plain record of one achievement's name, description and point value, passed to the achievement
 * system to update or unlock.
 */
package com.ixmetro.framework.Ui;

public class EpicAchievement {
	public String name;
	public String description;
	public int points;
	/** The achievement service's id for it. */
	public int id;

	public EpicAchievement(String name, String description, int points, int id) {
		this.name = name;
		this.description = description;
		this.points = points;
		this.id = id;
	}
}
