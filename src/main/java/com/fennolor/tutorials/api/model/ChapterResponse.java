package com.fennolor.tutorials.api.model;

import h.e.d.b0.b;

import java.util.List;

public class ChapterResponse {

	@b("CurrentlyPlayingVideo")
	public CurrentlyPlayingVideo currentlyPlayingVideo;

	@b("ChapterWiseVideosList")
	public List<ChapterWiseVideosListItem> chapterWiseVideosList;

	/**
	 * Elements are plain Object, so each one must be inspected or cast before use.
	 */
	@b("VideoDetailsList")
	public List<Object> videoDetailsList;

}
