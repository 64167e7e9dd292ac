/*
 * Empty package-private class with no fields or methods, so it holds no state.
 */
package com.example.ydsport.adapter;

class ScoreItemPlaceholder{

}
