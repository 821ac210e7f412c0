/*
 * The record of the video now playing: the admission, the video details and the watch status.
 */
package com.fennolor.tutorials.api.model;

import com.google.gson.annotations.SerializedName;

public class CurrentlyPlayingVideo {

	@SerializedName("Admission")
	public Admission admission;

	/**
	 * The JSON key VideoDetails fills a field of type VideoListItem.
	 */
	@SerializedName("VideoDetails")
	public VideoListItem videoListItem;

	@SerializedName("WatchStatus")
	public WatchStatus watchStatus;
}
