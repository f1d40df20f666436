// Stand-in for Google Ad Manager (com.google.android.gms.ads.admanager.AdManagerAdRequest): an ad
// request carrying key/value custom targeting.
package com.google.android.gms.ads.admanager;

import android.os.Bundle;

public final class AdManagerAdRequest {
    private final Bundle customTargeting;

    private AdManagerAdRequest(Bundle customTargeting) {
        this.customTargeting = customTargeting;
    }

    /** The key/value targeting the request was built with. */
    public Bundle getCustomTargeting() {
        return new Bundle(customTargeting);
    }

    public static final class Builder {
        private final Bundle customTargeting = new Bundle();

        /** A later value for the same key replaces the earlier one. */
        public Builder addCustomTargeting(String key, String value) {
            customTargeting.putString(key, value);
            return this;
        }

        public AdManagerAdRequest build() {
            return new AdManagerAdRequest(new Bundle(customTargeting));
        }
    }
}
