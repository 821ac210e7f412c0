/*
 * Models a course from JSON: id, active flag, program name and image URL. It can be sent through a
 * Parcel and rebuilt, with every field round-tripped.
 */
package com.fennolor.tutorials.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Course implements Parcelable {

    @SerializedName("CoursesId")
    public int coursesId;

    @SerializedName("IsActive")
    public boolean isActive;

    @SerializedName("ProgramName")
    public String programName;

    @SerializedName("ImgUrl")
    public String img_url;


    /**
     * There is no no-argument constructor, so Gson creates instances without calling a
     * constructor. The parcel constructor reads fields in the same order writeToParcel writes
     * them.
     */
    public Course(Parcel in) {
        coursesId = in.readInt();
        // Booleans travel as one byte, so isActive true is written as 1 and read back as 1 != 0.
        isActive = in.readByte() != 0;
        programName = in.readString();
        img_url = in.readString();
    }

    public static final Creator<Course> CREATOR = new Creator<Course>() {
        @Override
        public Course createFromParcel(Parcel in) {
            return new Course(in);
        }

        @Override
        public Course[] newArray(int size) {
            return new Course[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(coursesId);
        dest.writeByte((byte) (isActive ? 1 : 0));
        dest.writeString(programName);
        dest.writeString(img_url);
    }
}
