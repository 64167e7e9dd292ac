/*
 * Declares an empty package-private class that holds no state or behavior.
 */
package com.example.ydsport.adapter;

class EmptyPlaceholder {

}
