/*
 * Plain status and message pair; the capitalised names are the keys.
 */
package com.fennolor.tutorials.api.model;

public class ResponseModel {
	public String Status;
	public String Message;
	
}
