package com.fennolor.tutorials.api.model;

import h.e.d.b0.b;

/**
 * Groups the admission, the video details and the watch status for the video being played.
 */
public class CurrentlyPlayingVideo {

	@b("Admission")
	public Admission admission;

	@b("VideoDetails")
	public VideoListItem videoListItem;

	@b("WatchStatus")
	public WatchStatus watchStatus;
}
