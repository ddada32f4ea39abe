package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads (an ad service, not rebuilt here); see MobileAds. */
public class AdError {
    private final int code;
    private final String message;

    /**
     * The domain is dropped, unlike Google Mobile Ads' AdError.
     */
    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
    }

    public int getCode() { return code; }

    public String getMessage() { return message; }
}
