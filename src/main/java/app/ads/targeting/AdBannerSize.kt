package app.ads.targeting

import com.google.android.gms.ads.AdSize

/**
 * The banner formats the app requests.
 */
enum class AdBannerSize(val size: AdSize) {
    BANNER(AdSize.BANNER),
    MEDIUM_RECTANGLE(AdSize.MEDIUM_RECTANGLE),
}
