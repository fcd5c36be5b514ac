// Stand-in for the Audience Network SDK, which no registry here serves: only the members that the app calls.
package com.facebook.ads;

public class AdError {
    public String getErrorMessage() {
        return "No ad";
    }
}
