package com.fennolor.tutorials.api.model;

import com.google.gson.annotations.SerializedName;

public class User {

	@SerializedName("studentId")
	public String studentId;

	@SerializedName("firstName")
	public String first_name;

	public String last_name;

	@SerializedName("MobileNo")
	public String mobile_no;

	@SerializedName("Email")
	public String email;

	@SerializedName("DateOfBirth")
	public String dateOfBirth;

	@SerializedName("Student_Address")
	public String student_Address;

	/**
	 * A primitive int, so it is 0 when never set, never null.
	 */
	@SerializedName("admissionId")
	public int admissionId;

	@SerializedName("ProfilePic")
	public String profile_pic;

	@SerializedName("courseIds")
	public String courseIds;

	public int id;
	public String password;
	public String message;
	public String exam_link;
	public String lastLogin;
	/**
	 * Starts false until it is set explicitly.
	 */
	public boolean loginStatus = false;

}
