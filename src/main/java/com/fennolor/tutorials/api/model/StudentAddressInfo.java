/*
 * A student's address and contact details, plus marks fields whose names act as the keys.
 */
package com.fennolor.tutorials.api.model;

public class StudentAddressInfo {
	public long AdmissionId;
	public String Address;
	public String Taluka;
	public String District;
	public String Pincode;
	public String StudentMobileNumber;
	public String ParentMobileNumber;
	public String MarksObtained;
	public String Category;
	public int MakrsObtainedForCourse;
	public String State;
	public String Landmark;

	/**
	 * Null and "" both give "0.00"; any other text, even "   ", is returned as it is. For example,
	 * "72.50" returns "72.50".
	 */
	public String getMarksObtainedOrDefault() {
		return this.MarksObtained == null || this.MarksObtained.length() == 0
				? "0.00"
				: this.MarksObtained;
	}
}
