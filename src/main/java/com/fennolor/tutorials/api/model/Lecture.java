/*
 * Groups lecture names and durations under one chapter name for a list that can expand.
 */
package com.fennolor.tutorials.api.model;

import java.util.List;

public class Lecture {
	public String chapterName;
	public List<LecturesDetails> lecturesDetailsList;
	/**
	 * Local UI state only; each new Lecture starts collapsed.
	 */
	public boolean isExpanded = false;

	public static class LecturesDetails {
		public String lectureName;
		public String duration;
	}
}
