/*
 * Maps a watch-status JSON object to three ints: id, status code and watched percentage.
 */
package com.fennolor.tutorials.api.model;

import com.google.gson.annotations.SerializedName;

public class WatchStatus {
    @SerializedName("Id")
    public int id;
    @SerializedName("WatchStatusEnum")
    public int watchStatusEnum;
    @SerializedName("WatchPercentage")
    public int watchedPercentage;
}
