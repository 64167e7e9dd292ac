package com.example.ydsport.me2;

/** The seeded account that the me2 tests sign in with. */
final class Me2 {
	static final String USER = "test";
	static final String PASS = "123456";
}
