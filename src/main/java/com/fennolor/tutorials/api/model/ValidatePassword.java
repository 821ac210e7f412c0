package com.fennolor.tutorials.api.model;

import h.e.d.b0.b;

public class ValidatePassword {
	/**
	 * A primitive, so it is false unless set to true.
	 */
	@b("IsValid")
	public boolean valid;
}
