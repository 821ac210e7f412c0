/*
 * Notification content read from JSON: title, course name and description.
 */
package com.fennolor.tutorials.api.model;

import com.google.gson.annotations.SerializedName;

public class NotifyModel {
	@SerializedName("Title")
	public String title;

	@SerializedName("CourseName")
	public String courseName;

	@SerializedName("Description")
	public String description;

}
