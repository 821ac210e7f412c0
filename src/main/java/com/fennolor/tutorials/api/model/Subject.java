/*
 * A subject with its parent course and video count, read from JSON and parcelled with the nested
 * course kept.
 */
package com.fennolor.tutorials.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Subject implements Parcelable {

	@SerializedName("Id")
	public int id;

	@SerializedName("Course")
	public Course course;

	@SerializedName("VideosCount")
	public int videosCount;

	/**
	 * Not annotated, so Gson binds it to the lowercase key "name".
	 */
	public String name;

	public Subject(Parcel in) {
		id = in.readInt();
		// The nested course is unparcelled with the Course class loader, between id and count, as
		// written in writeToParcel.
		course = in.readParcelable(Course.class.getClassLoader());
		videosCount = in.readInt();
		name = in.readString();
	}

	public static final Creator<Subject> CREATOR = new Creator<Subject>() {
		@Override
		public Subject createFromParcel(Parcel in) {
			return new Subject(in);
		}

		@Override
		public Subject[] newArray(int size) {
			return new Subject[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(id);
		dest.writeParcelable(course, flags);
		dest.writeInt(videosCount);
		dest.writeString(name);
	}
}
