/*
 * Reads the IsValid flag of a password check from JSON.
 */
package com.fennolor.tutorials.api.model;

import com.google.gson.annotations.SerializedName;

public class ValidatePassword {
	@SerializedName("IsValid")
	public boolean valid;
}
