/*
 * Posts one empty 101000 countdown-tick message to the RegistrationAthleteNew2 activity's
 * countdownHandler each time it runs.
 */
package com.example.ydsport.activity.login;

class CountdownTickRunnable implements Runnable {
	final RegistrationAthleteNew2 activity;

	CountdownTickRunnable(RegistrationAthleteNew2 activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.countdownHandler.sendEmptyMessage(101000);
	}

}
