/*
 * Composes one padded ad banner as a Compose lambda that takes a scope, a composer and change
 * flags. It casts the composer and returns early when recomposition can be skipped. Otherwise it
 * adds the theme's screen inset and a 16 dp vertical gap to the host's horizontal insets. It then
 * passes that padding, a fixed ad unit path, a size and page targeting to the banner.
 */
package app.ui.content

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ads.targeting.AdBannerSection
import app.ads.targeting.AdPageParameter
import app.ads.targeting.AdSize
import app.ads.targeting.PersonalizedAdParameter
import app.layout.plusPadding
import app.settings2.SnackbarHostHolder
import ui.ThemeDefaults

class AdItemContent(
    val settings: SnackbarHostHolder,
    val personalized: Boolean,
    val variant: Int,
) : (Any?, Any?, Any?) -> Any? {
    @OptIn(InternalComposeApi::class)
    override fun invoke(
        scope: Any?,
        composer: Any?,
        changed: Any?,
    ): Any {
        composer as Composer
        // Skip the group when the composer reports no changes.
        if (((changed as Number).toInt() and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return Unit
        }
        val insets = settings.getHorizontalInsets(composer)
        val shape = composer.consume(ThemeDefaults.LocalAppDimensions)
        val padding = insets.plusPadding(
            PaddingValues(
                horizontal = shape.horizontalScreenInset,
                vertical = 16.dp,
            ),
            composer,
        )
        AdBannerSection.AdBanner(
            Modifier.padding(padding),
            "/0000000000/example-network/app/ad-unit",
            if (variant == 0) {
                AdSize.MEDIUM_RECTANGLE
            } else {
                AdSize.BANNER
            },
            listOf(
                if (variant == 0) {
                    AdPageParameter(1)
                } else {
                    AdPageParameter(2)
                },
                PersonalizedAdParameter(personalized),
            ),
            composer,
            432,
            0,
        )
        return Unit
    }
}
