package com.example.ydsport.me;

import java.io.IOException;
import java.net.URL;
import java.util.Scanner;

/** The seeded account that the profile tests sign in with, and a direct call to the stand-in backend. */
final class ProfileFixture {
	static final String USER = "test";
	static final String PASS = "123456";

	/** The answer of a backend call (path and query), e.g. to put back what a test changed. */
	static String get(String server, String call) {
		try (Scanner in = new Scanner(new URL(server + call).openStream(), "UTF-8")) {
			return in.useDelimiter("\\A").next();
		} catch (IOException e) {
			throw new AssertionError(e);
		}
	}
}
