package com.google.android.ump;

/** Stand-in for Google's User Messaging Platform; see UserMessagingPlatform. */
public final class ConsentRequestParameters {
    private ConsentRequestParameters() {}

    public static final class Builder {
        public ConsentRequestParameters build() { return new ConsentRequestParameters(); }
    }
}
