/*
 * Describes a course entry from JSON: id, name, video count, flags, last publish date and the
 * nested course. Only the scalar fields are parcelled.
 */
package com.fennolor.tutorials.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CourseResponse implements Parcelable {

	@SerializedName("Id")
	public int id;
	@SerializedName("Name")
	public String name;

	@SerializedName("VideosCount")
	public int videoCount;

	@SerializedName("IsDeleted")
	public boolean isDeleted;

	@SerializedName("IsActive")
	public boolean isActive;

	@SerializedName("LastVideoPublishDate")
	public String lastVideoPublishedOn;


	@SerializedName("Course")
	public Course course;

	/**
	 * The reads follow the write order: id, name, count, date, then the two flag bytes. The nested
	 * course is never written, so after unparcelling it is always null.
	 */
	public CourseResponse(Parcel in) {
		id = in.readInt();
		name = in.readString();
		videoCount = in.readInt();
		lastVideoPublishedOn = in.readString();
		// Each flag is one byte, and the deleted flag must be read before the active flag, as
		// written.
		isDeleted = in.readByte() != 0;
		isActive = in.readByte() != 0;
	}

	public static final Creator<CourseResponse> CREATOR = new Creator<CourseResponse>() {
		@Override
		public CourseResponse createFromParcel(Parcel in) {
			return new CourseResponse(in);
		}

		@Override
		public CourseResponse[] newArray(int size) {
			return new CourseResponse[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(id);
		dest.writeString(name);
		dest.writeInt(videoCount);
		dest.writeString(lastVideoPublishedOn);
		// The flags are written after the date string, so any new field must go in the same slot
		// in both methods.
		dest.writeByte((byte) (isDeleted ? 1 : 0));
		dest.writeByte((byte) (isActive ? 1 : 0));
	}
}
