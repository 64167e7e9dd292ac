/*
 * Holds one chat message: sender and receiver ids, a message type number, text, image bytes, an
 * audio string and a time, plus the chat's id, name, logo and user id and a new-message marker. It
 * has no constructor or parsing of its own, so every field is filled through setters.
 */
package com.example.ydsport.bean;

import java.io.Serializable;

public class IM implements Serializable{

	private static final long serialVersionUID = 1L;

	private int senderUserId;

	
	private int receiverUserId;
	
	/**
	 * A plain number; this class neither checks nor interprets its value.
	 */
	private int chatMessageTyped;
	
	private String message;
	
	/**
	 * The array is stored and returned by reference, so changes made through the array from
	 * getImage also change this object's content.
	 */
	private byte[] image;
	
	private String audio;
	
	/**
	 * Time is kept as a string and never parsed here.
	 */
	private String time;
	
	private int chatId;
	
	public int getIsNew() {
		return isNew;
	}

	public void setIsNew(int isNew) {
		this.isNew = isNew;
	}

	/**
	 * Starts at 0 when the object is created; only setIsNew changes it.
	 */
	private int isNew = 0; //是否是新信息（未读）

	
	
	private String chatName;

	private String chatLogo;
	
	private int chatUserId;
	

	public int getChatUserId() {
		return chatUserId;
	}

	public void setChatUserId(int chatUserId) {
		this.chatUserId = chatUserId;
	}

	public int getSenderUserId() {
		return senderUserId;
	}

	public void setSenderUserId(int senderUserId) {
		this.senderUserId = senderUserId;
	}

	public int getReceiverUserId() {
		return receiverUserId;
	}

	public void setReceiverUserId(int receiverUserId) {
		this.receiverUserId = receiverUserId;
	}

	
	
	public int getChatMessageTyped() {
		return chatMessageTyped;
	}

	public void setChatMessageTyped(int chatMessageTyped) {
		this.chatMessageTyped = chatMessageTyped;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public byte[] getImage() {
		return image;
	}

	public void setImage(byte[] image) {
		this.image = image;
	}

	public String getAudio() {
		return audio;
	}

	public void setAudio(String audio) {
		this.audio = audio;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public int getChatId() {
		return chatId;
	}

	public void setChatId(int chatId) {
		this.chatId = chatId;
	}

	public String getChatName() {
		return chatName;
	}

	public void setChatName(String chatName) {
		this.chatName = chatName;
	}

	public String getChatLogo() {
		return chatLogo;
	}

	public void setChatLogo(String chatLogo) {
		this.chatLogo = chatLogo;
	}
	
	
}
