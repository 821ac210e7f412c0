/*
 * One class serves as both the Gson model for the logged-in user and the Room entity for the
 * "user" table. Fields marked @Ignore stay in memory only and never get a table column.
 */
package com.fennolor.tutorials.api.model;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

@Entity(tableName = "user")
public class User {

	@SerializedName("studentId")
	public String studentId;

	@SerializedName("firstName")
	public String first_name;

	/**
	 * Not annotated, so its JSON key is "last_name", unlike the camel-case keys around it.
	 */
	public String last_name;

	@SerializedName("MobileNo")
	public String mobile_no;

	@SerializedName("Email")
	public String email;

	@SerializedName("DateOfBirth")
	public String dateOfBirth;

	@SerializedName("Student_Address")
	public String student_Address;

	@SerializedName("admissionId")
	public int admissionId;

	@SerializedName("ProfilePic")
	public String profile_pic;

	@SerializedName("courseIds")
	public String courseIds;

	/**
	 * The Room primary key. It has no SerializedName, so from JSON it fills only from an "id" key.
	 */
	@PrimaryKey
	public int id;
	public String password;
	@Ignore
	public String message;
	@Ignore
	public String exam_link;
	@Ignore
	public String lastLogin;
	/**
	 * Not stored, so every user loaded from Room starts with false here.
	 */
	@Ignore
	public boolean loginStatus = false;

}
