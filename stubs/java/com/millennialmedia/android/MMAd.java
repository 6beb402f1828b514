/*
 * Stand-in for the Millennial Media ads SDK's common ad interface (see MMSDK for why):
 * the banner view and the interstitial, identified by their placement id (apid).
 */
package com.millennialmedia.android;

public interface MMAd {

    String getApid();
}
