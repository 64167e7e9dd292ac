/*
 * Posts an empty message 101000 to the activity's mainHandler each time it runs.
 */
package com.example.ydsport.activity.login;

class PostSendMessageTask implements Runnable {
	private final RegistrationAthlete activity;

	PostSendMessageTask(RegistrationAthlete activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.mainHandler.sendEmptyMessage(101000);
	}
}
