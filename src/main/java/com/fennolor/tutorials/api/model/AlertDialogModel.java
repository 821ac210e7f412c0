/*
 * Carries the title, message and two button labels for an alert dialog, along with switches for
 * which buttons show, a note component and whether the dialog can be cancelled. Only the four
 * strings go into a Parcel.
 */
package com.fennolor.tutorials.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AlertDialogModel implements Parcelable {

    public AlertDialogModel() {

    }

    /**
     * The four-string constructor leaves the switches at their defaults: both buttons shown, no
     * note, and not cancellable.
     */
    public AlertDialogModel(String title, String message, String positive, String negitive) {
        this.title = title;
        this.message = message;
        this.positiveButton = positive;
        this.negitiveButton = negitive;
    }

    public String title;
    public String message;
    public String positiveButton;
    public String negitiveButton;
    public boolean isPositive = true;
    public boolean isNegative = true;
    public boolean isNoteComp = false;
    public boolean isDialogCancelable = false;

    /**
     * Reads the strings in the same order writeToParcel writes them. The boolean fields are not in
     * the parcel, so after unparcelling they always go back to true, true, false, false.
     */
    private AlertDialogModel(Parcel in) {
        title = in.readString();
        message = in.readString();
        positiveButton = in.readString();
        negitiveButton = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(message);
        dest.writeString(positiveButton);
        dest.writeString(negitiveButton);
    }

    /**
     * Required by Parcelable; the framework calls it to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<AlertDialogModel> CREATOR = new Parcelable.Creator<AlertDialogModel>() {
        @Override
        public AlertDialogModel createFromParcel(Parcel in) {
            return new AlertDialogModel(in);
        }

        @Override
        public AlertDialogModel[] newArray(int size) {
            return new AlertDialogModel[size];
        }
    };
}
