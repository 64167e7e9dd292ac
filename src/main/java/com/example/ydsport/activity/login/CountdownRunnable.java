/*
 * Posts one empty 101000 message. RegistrationHandler2 answers that code by decrementing
 * remainingSeconds and then updating or resetting the countdown.
 */
package com.example.ydsport.activity.login;

class CountdownRunnable implements Runnable {
	final RegistrationAthleteNew activity;

	CountdownRunnable(RegistrationAthleteNew activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		activity.countdownHandler.sendEmptyMessage(101000);
	}

}
