/*
 * Request body holding the email and password for a login call.
 */
package com.fennolor.tutorials.api.model;

public class LoginRequestBody {
	public String email;
	public String password;

	public LoginRequestBody(String email, String password) {
		this.email = email;
		this.password = password;
	}
}
