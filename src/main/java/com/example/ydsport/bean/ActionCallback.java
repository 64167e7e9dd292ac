/*
 * Single-method callback that runs an action with no arguments and no result.
 */
package com.example.ydsport.bean;

public interface ActionCallback {

	public void onAction();
}
