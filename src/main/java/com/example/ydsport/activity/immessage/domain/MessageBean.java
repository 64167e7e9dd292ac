/*
 * Mutable holder with public fields for one message entry, with no logic.
 */
package com.example.ydsport.activity.immessage.domain;

public class MessageBean {
	public int type;
	public String title;
	public  String content;
	public int count;
	public int position;
}
