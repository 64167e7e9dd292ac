package com.obrefen.broadcast.android.api;

import java.util.ArrayList;

import org.json.JSONException;

/**
 * Handler for listing Project information
 */
public class ProjectsResponseHandler {

    /**
     * This method will be called when a request is completed
     * successfully.
     *
     * @param projects the ArrayList of Project objects
     */
    public void onSuccess(ArrayList<Project> projects) {
        // this stub is blank.  we provide it as a convenience
        // so the user implementing this interface does not have
        // to override it if they wish to override only onFailure
    }


    /**
     * This method will be called if anything fails during request at any
     * point in the stack.
     *
     * @see #onFailure(org.json.JSONException)
     */
    public void onFailure(Throwable throwable) {
        // either rethrow, or do something that
        // makes your failure clear
        throwable.printStackTrace();
    }

    /**
     * This method will be called if the response could not be processed
     * as JSON.
     *
     * @see #onFailure(Throwable)
     */
    public void onFailure(JSONException e) {
        // either rethrow, or do something that
        // makes your failure clear
        e.printStackTrace();
    }

}
