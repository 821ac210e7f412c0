/*
 * A video link for one resolution, with local selection state. All three fields, including
 * isSelected, go through the Parcel.
 */
package com.fennolor.tutorials.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PublicLink implements Parcelable {

	@SerializedName("resolution")
	public String resolution;

	@SerializedName("link")
	public String link;

	/**
	 * Not annotated, so Gson binds it to an "isSelected" key if one exists; otherwise it keeps the
	 * default false.
	 */
	public boolean isSelected;

	public PublicLink(Parcel in) {
		resolution = in.readString();
		link = in.readString();
		isSelected = in.readByte() != 0;
	}

	public static final Creator<PublicLink> CREATOR = new Creator<PublicLink>() {
		@Override
		public PublicLink createFromParcel(Parcel in) {
			return new PublicLink(in);
		}

		@Override
		public PublicLink[] newArray(int size) {
			return new PublicLink[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Returns just the resolution, so views that show items through toString list labels by
	 * resolution. A null resolution gives null.
	 */
	@Override
	public String toString() {
		return resolution;
	}

	/**
	 * Order resolution, link, selection byte; the Parcel constructor reads in this same order.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(resolution);
		dest.writeString(link);
		dest.writeByte((byte) (isSelected ? 1 : 0));
	}
}
