/*
 * Lets test classes in other packages reset Parse with one static call between tests.
 */
package com.parse;

/** Reaches Parse's package-private test hooks, so that each Robolectric test starts with a new Parse set-up. */
public final class ParseTestHooks {
    private ParseTestHooks() {}

    public static void destroy() {
        Parse.destroy();
    }
}
