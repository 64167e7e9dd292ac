/*
 * Base callback for a request that yields one StreamRecording. Callers subclass it and override
 * only what they need. Success does nothing by default, and both failure methods print the stack
 * trace.
 */
package com.obrefen.broadcast.android.api;

/**
 * Which onFailure runs is picked at compile time from the argument's static type. An argument
 * typed as Exception goes to the Exception overload. Any other Throwable goes to the Throwable
 * one.
 */
public class StreamRecordingResponseHandler {

    /**
     * This method will be called when a request is completed successfully.
     *
     * @param recording information about this recording
     */
    public void onSuccess(StreamRecording recording) {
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
