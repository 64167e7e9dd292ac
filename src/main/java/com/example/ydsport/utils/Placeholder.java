/*
 * Declares an empty package-private class with no members.
 */
package com.example.ydsport.utils;

class Placeholder {
}
