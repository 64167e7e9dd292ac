/*
 * Base callback for a request that yields a list of StreamRecording objects. Subclasses override
 * only the methods they care about. By default success is ignored, and each failure path prints
 * its stack trace.
 */
package com.obrefen.broadcast.android.api;

import java.util.ArrayList;

/**
 * If a subclass does not override the onFailure methods, the only sign of an error is a printed
 * stack trace. An argument declared as Exception reaches onFailure(Exception), and any other
 * Throwable reaches onFailure(Throwable).
 */
public class StreamRecordingsResponseHandler {

    /**
     * This method will be called when a request is completed successfully.
     *
     * @param recordings the ArrayList of StreamRecording objects
     */
    public void onSuccess(ArrayList<StreamRecording> recordings) {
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
     * @see #onFailure(Exception)
     */
    public void onFailure(Throwable throwable) {
        // either rethrow, or perform an action
        // that will make your failure clear
        throwable.printStackTrace();
    }

    /**
     * This method will be called if anything fails during request
     * processing.
     *
     * @see #onFailure(Throwable)
     */
    public void onFailure( Exception e) {
        // either rethrow, or perform an action that
        // will make your failure clear
        e.printStackTrace();
    }

}
