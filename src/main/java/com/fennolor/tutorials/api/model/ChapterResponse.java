/*
 * Top-level JSON response for a course's videos: the video now playing, the videos grouped by
 * chapter, and an untyped details list.
 */
package com.fennolor.tutorials.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChapterResponse {

	@SerializedName("CurrentlyPlayingVideo")
	public CurrentlyPlayingVideo currentlyPlayingVideo;

	@SerializedName("ChapterWiseVideosList")
	public List<ChapterWiseVideosListItem> chapterWiseVideosList;

	/**
	 * Elements come back as whatever Gson builds for Object, such as maps for JSON objects, not
	 * typed models.
	 */
	@SerializedName("VideoDetailsList")
	public List<Object> videoDetailsList;

}
