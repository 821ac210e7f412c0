/*
 * Models a chapter that Gson reads from JSON, plus local numbering, percentage and resource
 * counts, and makes it Parcelable. The nested subject is never written to the parcel, so it is
 * always null after unparcelling.
 */
package com.fennolor.tutorials.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Chapter implements Parcelable {

    @SerializedName("Id")
    public int id;

    @SerializedName("Name")
    public String name;

    @SerializedName("Subject")
    public Subject subject;

    /**
     * This field and the next two have no SerializedName, so with Gson's default naming they bind
     * to the lowercase keys "no", "percentage" and "resources".
     */
    public int no;

    public int percentage;

    public int resources;

    public Chapter() {

    }

    /**
     * The read order id, name, no, percentage, resources must match writeToParcel exactly;
     * swapping two ints would mix up their values without any error.
     */
    public Chapter(Parcel in) {
        id = in.readInt();
        name = in.readString();
        no = in.readInt();
        percentage = in.readInt();
        resources = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeInt(no);
        dest.writeInt(percentage);
        dest.writeInt(resources);
    }

    public static final Creator<Chapter> CREATOR = new Creator<Chapter>() {
        @Override
        public Chapter createFromParcel(Parcel in) {
            return new Chapter(in);
        }

        @Override
        public Chapter[] newArray(int size) {
            return new Chapter[size];
        }
    };
}
