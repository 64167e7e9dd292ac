/*
 * Declares a public interface with no members, so implementing it adds no methods.
 */
package com.example.ydsport.activity.sportpost;

public interface ActivityListener {
}
