package com.fennolor.tutorials.api.model;

import h.e.d.b0.b;

public class Admission {

    @b("Id")
    public int id;

    @b("AdmissionTypeId")
    public int admissionTypeId;

    @b("AdmissionType")
    public int admissionType;

    @b("AdmissionStatusId")
    public int admissionStatusId;

    @b("AdmissionStatus")
    public int admissionStatus;

    @b("AmountPaid")
    public int amountPaid;

    /**
     * A boxed Boolean, unlike the other fields, so it can be null; check it before unboxing.
     */
    @b("IsDeleted")
    public Boolean isDeleted;
}
