package com.fennolor.tutorials.api.model;

import h.e.d.b0.b;

/**
 * Three text fields, any of which may be null when not set.
 */
public class NotifyModel {
	@b("Title")
	public String title;

	@b("CourseName")
	public String courseName;

	@b("Description")
	public String description;

}
