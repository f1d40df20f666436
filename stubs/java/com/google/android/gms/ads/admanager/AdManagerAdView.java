// Stand-in for Google Ad Manager (com.google.android.gms.ads.admanager.AdManagerAdView). There is no
// ad server here: a request that names an ad unit and a size "loads" a plain placeholder (a grey box
// of the ad size showing the unit and targeting); a request without them fails as invalid. Results
// reach the AdListener on the main thread, as with the SDK.
package com.google.android.gms.ads.admanager;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;
import java.util.TreeSet;

public class AdManagerAdView extends FrameLayout {
    private final Handler main = new Handler(Looper.getMainLooper());
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;
    private AdManagerAdRequest request;
    private boolean destroyed;

    public AdManagerAdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** The request most recently passed to loadAd, or null. */
    public AdManagerAdRequest getRequest() {
        return request;
    }

    public void loadAd(AdManagerAdRequest request) {
        if (destroyed) return;
        this.request = request;
        final LoadAdError error;
        if (adUnitId == null || !adUnitId.startsWith("/") || adUnitId.length() < 2) {
            error = new LoadAdError(LoadAdError.ERROR_CODE_INVALID_REQUEST, "Invalid ad unit id: " + adUnitId);
        } else if (adSize == null) {
            error = new LoadAdError(LoadAdError.ERROR_CODE_INVALID_REQUEST, "The ad size must be set before loadAd is called.");
        } else {
            error = null;
        }
        main.post(() -> {
            if (destroyed) return;
            if (error != null) {
                removeAllViews();
                if (adListener != null) adListener.onAdFailedToLoad(error);
            } else {
                showPlaceholder(request);
                if (adListener != null) adListener.onAdLoaded();
            }
        });
    }

    private void showPlaceholder(AdManagerAdRequest request) {
        removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        TextView box = new TextView(getContext());
        box.setBackgroundColor(Color.LTGRAY);
        box.setTextColor(Color.DKGRAY);
        box.setGravity(Gravity.CENTER);
        StringBuilder text = new StringBuilder("Ad ").append(adSize).append('\n').append(adUnitId);
        Bundle targeting = request.getCustomTargeting();
        for (String key : new TreeSet<>(targeting.keySet())) {
            text.append('\n').append(key).append('=').append(targeting.getString(key));
        }
        box.setText(text);
        addView(box, new LayoutParams((int) (adSize.getWidth() * density), (int) (adSize.getHeight() * density), Gravity.CENTER));
    }

    public void destroy() {
        destroyed = true;
        main.removeCallbacksAndMessages(null);
        removeAllViews();
    }
}
