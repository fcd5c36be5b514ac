// Stand-in for the Audience Network SDK, which no registry here serves: only the members that the app calls.
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50
}
