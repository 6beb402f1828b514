/*
 * Stand-in for the Millennial Media ads SDK's ad request (see MMSDK for why). The app creates an
 * empty request and hands it to the ad; an ad is only fetched once it has one.
 */
package com.millennialmedia.android;

public class MMRequest {

    public MMRequest() {
    }
}
