// Stand-in for Google Mobile Ads (com.google.android.gms.ads.MobileAds), which the registry does not
// serve. Written from the app's callers: initialize(context, listener) only.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    /** Nothing needs starting here; completion is reported on the main thread, as the SDK does. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (context == null) throw new IllegalArgumentException("context is null");
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(new InitializationStatus()));
        }
    }
}
