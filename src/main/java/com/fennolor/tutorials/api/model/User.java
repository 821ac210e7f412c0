package com.fennolor.tutorials.api.model;

import h.e.d.b0.b;

public class User {

	@b("studentId")
	public String studentId;

	@b("firstName")
	public String first_name;

	public String last_name;

	@b("MobileNo")
	public String mobile_no;

	@b("Email")
	public String email;

	@b("DateOfBirth")
	public String dateOfBirth;

	@b("Student_Address")
	public String student_Address;

	/**
	 * A primitive int, so it is 0 when never set, never null.
	 */
	@b("admissionId")
	public int admissionId;

	@b("ProfilePic")
	public String profile_pic;

	@b("courseIds")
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
