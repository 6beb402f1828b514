/*
 * Stand-in for the Millennial Media ads SDK's fetch listener (see MMSDK for why). The app
 * subclasses RequestListenerImpl, which does nothing by itself.
 */
package com.millennialmedia.android;

public interface RequestListener {

    void requestCompleted(MMAd ad);

    void requestFailed(MMAd ad, MMException exception);

    class RequestListenerImpl implements RequestListener {

        @Override
        public void requestCompleted(MMAd ad) {
        }

        @Override
        public void requestFailed(MMAd ad, MMException exception) {
        }
    }
}
