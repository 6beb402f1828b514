/*
 * Stand-in for the Millennial Media ads SDK's error (see MMSDK for why): handed to
 * RequestListener.requestFailed when an ad cannot be fetched.
 */
package com.millennialmedia.android;

public class MMException extends Exception {

    public MMException(String message) {
        super(message);
    }
}
