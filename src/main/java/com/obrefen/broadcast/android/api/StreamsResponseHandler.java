package com.obrefen.broadcast.android.api;

import java.util.ArrayList;

import org.json.JSONException;

/**
 * Handler for listing Stream information
 */
public class StreamsResponseHandler {

    /**
     * This method will be called when a request is completed successfully.
     *
     * @param streams the list of Stream objects
     */
    public void onSuccess(ArrayList<Stream> streams) {
        // this stub is empty because it provides
        // a common interface for handling responses
        // that the user implementing this interface
        // shouldn't have to spend time with if they
        // don't care (or in other words, do not have
        // to deal with if they do not want to)
    }

    /**
     * This method will be called if anything fails during request at any
     * point in the stack.
     *
     * @see #onFailure(org.json.JSONException)
     */
    public void onFailure(Throwable throwable) {
        // either rethrow, or perform an action
        // that will make your failure clear
        throwable.printStackTrace();
    }

    /**
     * This method will be called if the response could not be processed
     * as JSON.
     *
     * @see #onFailure(Throwable)
     */
    public void onFailure(JSONException e) {
        // perform something that makes your failure clear
        e.printStackTrace();
    }

}
