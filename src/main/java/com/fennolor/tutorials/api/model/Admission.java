/*
 * Holds an admission record that Gson reads from JSON, mapping each capitalised key to a field.
 */
package com.fennolor.tutorials.api.model;

import com.google.gson.annotations.SerializedName;

public class Admission {

    @SerializedName("Id")
    public int id;

    @SerializedName("AdmissionTypeId")
    public int admissionTypeId;

    @SerializedName("AdmissionType")
    public int admissionType;

    @SerializedName("AdmissionStatusId")
    public int admissionStatusId;

    @SerializedName("AdmissionStatus")
    public int admissionStatus;

    @SerializedName("AmountPaid")
    public int amountPaid;

    /**
     * This is a boxed Boolean, so it stays null when the JSON has no IsDeleted key, not false.
     */
    @SerializedName("IsDeleted")
    public Boolean isDeleted;
}
