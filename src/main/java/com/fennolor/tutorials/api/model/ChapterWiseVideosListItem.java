/*
 * Pairs a chapter with its video list from JSON, together with local UI state: whether its group
 * is expanded and its position label. All four fields go through the Parcel.
 */
package com.fennolor.tutorials.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ChapterWiseVideosListItem implements Parcelable {

    @SerializedName("Chapter")
    public Chapter chapter;

    @SerializedName("VideoList")
    public List<VideoListItem> videoList;

    public boolean isExpanded;

    public String position;

    public ChapterWiseVideosListItem() {

    }

    /**
     * Fields are read in write order: position, expanded byte, chapter, list.
     */
    public ChapterWiseVideosListItem(Parcel in) {
        position = in.readString();
        // The boolean travels as one byte, 1 or 0, and any nonzero byte reads back as true.
        isExpanded = in.readByte() != 0;
        // The Chapter class loader is needed to find Chapter's CREATOR when unmarshalling.
        chapter = in.readParcelable(Chapter.class.getClassLoader());
        // readList adds into an existing list, so an empty one is created first. A null videoList
        // is written with a length of -1 and comes back as an empty list, not null.
        videoList = new ArrayList<VideoListItem>();
        in.readList(this.videoList, VideoListItem.class.getClassLoader());
    }

    public static final Creator<ChapterWiseVideosListItem> CREATOR = new Creator<ChapterWiseVideosListItem>() {
        @Override
        public ChapterWiseVideosListItem createFromParcel(Parcel in) {
            return new ChapterWiseVideosListItem(in);
        }

        @Override
        public ChapterWiseVideosListItem[] newArray(int size) {
            return new ChapterWiseVideosListItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(position);
        dest.writeByte((byte) (isExpanded ? 1 : 0));
        dest.writeParcelable(chapter, flags);
        // writeList writes each element with Parcel.writeValue, so every VideoListItem must be a
        // type that a Parcel can write.
        dest.writeList(videoList);
    }
}
