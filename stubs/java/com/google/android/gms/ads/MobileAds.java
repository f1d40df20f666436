// Stand-in for Google Mobile Ads (com.google.android.gms.ads.MobileAds), which the registry does not
// serve. Written from the app's callers: initialize(context, listener) only.
package com.google.android.gms.ads;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    /**
     * Nothing needs starting here; completion is reported on the main thread, as the SDK does. The SDK
     * refuses to start (at the process's start) without an AdMob app id or the Ad Manager flag in the
     * application's manifest meta-data.
     */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (context == null) throw new IllegalArgumentException("context is null");
        Bundle metaData;
        try {
            metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        if (metaData == null || (metaData.getString("com.google.android.gms.ads.APPLICATION_ID") == null
                && !metaData.getBoolean("com.google.android.gms.ads.AD_MANAGER_APP"))) {
            throw new IllegalStateException("The Google Mobile Ads SDK was initialized incorrectly: the manifest has no app id");
        }
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(new InitializationStatus()));
        }
    }
}
