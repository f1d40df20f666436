// Stand-in for Google Mobile Ads (com.google.android.gms.ads.LoadAdError): why an ad request failed.
package com.google.android.gms.ads;

public class LoadAdError {
    public static final int ERROR_CODE_INVALID_REQUEST = 1;

    private final int code;
    private final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "LoadAdError(code=" + code + ", message=" + message + ")";
    }
}
