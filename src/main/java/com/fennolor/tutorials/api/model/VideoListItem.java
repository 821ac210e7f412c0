/*
 * Holds one tutorial video in three forms: as read from JSON (keys given by @SerializedName), as a
 * row of the VideoListItem table keyed by id, and as a Parcelable passed between Android
 * components. The Parcel constructor and writeToParcel must handle the fields in the same order,
 * because a Parcel carries no field names. Equality and hashing look only at publish status,
 * embedded link and id.
 */
package com.fennolor.tutorials.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.google.gson.annotations.SerializedName;

import g.y.AppHelpers;

import java.util.List;
import java.util.Objects;

/**
 * Room maps Chapter and the PublicLink list through the converters in AppHelpers, and the schema
 * stores both as TEXT columns.
 */
@Entity
@TypeConverters(AppHelpers.class)
public class VideoListItem implements Parcelable {

    @SerializedName("SpeakerDescription")
    public String speakerDescription;
    @SerializedName("SpeakerName")
    public String speakerName;
    @SerializedName("EmbededLink")
    public String embededLink;
    @SerializedName("Description")
    public String description;
    @SerializedName("VideoPublishStatus")
    public int videoPublishStatus;
    @SerializedName("SstreamingFrom")
    public String streamingFrom;
    @SerializedName("StreamingTo")
    public String streamingTo;
    @SerializedName("Chapter")
    public Chapter chapter;
    @SerializedName("Title")
    public String title;
    @SerializedName("Duration")
    public String duration;
    /**
     * Primary key of the table, declared TEXT NOT NULL, so a stored item must have an id.
     */
    @SerializedName("Id")
    @NonNull
    @PrimaryKey
    public String id;
    @SerializedName("PublicLinkList")
    public List<PublicLink> publicLinkList;
    public boolean isDownloaded;
    public int downloadState;
    public String internalVideoLink;

    public VideoListItem() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; swapping two reads would put,
     * for example, the speaker name into speakerDescription.
     */
    public VideoListItem(Parcel in) {
        speakerDescription = in.readString();
        speakerName = in.readString();
        embededLink = in.readString();
        description = in.readString();
        videoPublishStatus = in.readInt();
        streamingFrom = in.readString();
        streamingTo = in.readString();
        chapter = in.readParcelable(Chapter.class.getClassLoader());
        title = in.readString();
        duration = in.readString();
        id = in.readString();
        publicLinkList = in.createTypedArrayList(PublicLink.CREATOR);
        // One byte holds the flag: 1 reads back as true and 0 as false.
        isDownloaded = in.readByte() != 0;
        downloadState = in.readInt();
        internalVideoLink = in.readString();
    }

    public static final Creator<VideoListItem> CREATOR = new Creator<VideoListItem>() {
        @Override
        public VideoListItem createFromParcel(Parcel in) {
            return new VideoListItem(in);
        }

        @Override
        public VideoListItem[] newArray(int size) {
            return new VideoListItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Items with matching status, link and id are equal even if their titles or download state
     * differ; Objects.equals lets both links be null. Any exception, such as one from a null id,
     * is printed and gives false.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) return true;
        try {
            if (obj == null || getClass() != obj.getClass()) return false;
            VideoListItem videoListItem = (VideoListItem) obj;
            return videoPublishStatus == videoListItem.videoPublishStatus
                && Objects.equals(embededLink, videoListItem.embededLink)
                && id.equals(videoListItem.id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    @Override
    public int hashCode() {
        // The fields that equals compares, so equal items hash alike.
        return Objects.hash(videoPublishStatus, embededLink, id);
    }

    /**
     * This order is the format the Parcel constructor reads back, so a new field must be added at
     * the same position in both places.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(speakerDescription);
        dest.writeString(speakerName);
        dest.writeString(embededLink);
        dest.writeString(description);
        dest.writeInt(videoPublishStatus);
        dest.writeString(streamingFrom);
        dest.writeString(streamingTo);
        dest.writeParcelable(chapter, flags);
        dest.writeString(title);
        dest.writeString(duration);
        dest.writeString(id);
        dest.writeTypedList(publicLinkList);
        dest.writeByte((byte) (isDownloaded ? 1 : 0));
        dest.writeInt(downloadState);
        dest.writeString(internalVideoLink);
    }
}
