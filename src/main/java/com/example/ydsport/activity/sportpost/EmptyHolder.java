/*
 * Declares no fields or methods, so its instances carry no state.
 */
package com.example.ydsport.activity.sportpost;

public class EmptyHolder {
}
