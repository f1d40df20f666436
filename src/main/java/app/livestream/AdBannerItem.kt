/*
 * Composable lambda that emits one ad banner for the live-video ad unit, with a single
 * TargetingParams(1) entry.
 */
package app.livestream

import app.ads.targeting.AdBannerSection
import app.ads.targeting.TargetingParams
import kotlin.jvm.functions.Function3
import app.runtime.ComposeScope
import app.runtime.Composer

object AdBannerItem : Function3 {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composeScope = p2 as ComposeScope
        val changed = (p3 as Number).toInt()
        // With changed 0x12, 0x12 and 0x11 is 16, so a skipping composer jumps past the banner
        // instead of emitting it again.
        if (changed and 0x11 == 16 && (composeScope as Composer).skipping) {
            (composeScope as Composer).skipToGroupEnd()
        } else {
            // The trailing 5 sets bits 0 and 2, which line up with the two null arguments.
            AdBannerSection.AdBanner(
                null, "/YOUR_NETWORK_CODE/YOUR_AD_UNIT/app/live-video", null,
                listOf(TargetingParams(1)),
                composeScope, 48, 5
            )
        }

        return Unit
    }
}
