/*
 * Supplies the composable bodies for the search list, chosen by an integer kind. The kinds cover
 * headers and texts drawn with TextComponent in the theme's typography and text color, a section
 * banner, a ComposeHelpers item, and a screen rendered with a fixed set of five results. Every
 * kind except 2 expects a LazyItemScope receiver and skips when the composer reports nothing
 * changed. The companion holds one shared instance for each kind from 0 to 6.
 */
package app.search.results

import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.mediarouter.app.V_2
import app.compose.ComposerGroups
import app.content4.ContentReference
import app.content4.ContentType
import app.content4.EmptyImage
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3
import app.nav.routes.NavArgumentConfigurer
import app.search.banner.SectionBanner
import app.search.preview.StationTuningLister
import search2.SearchResult
import search2.SearchResults
import app.settings2.ProviderFactory
import app.settings2.SnackbarHostHolder
import app.theme.AppColors
import app.theme.AppTypography
import ui.ThemeDefaults
import app.ui.common.UiUtils
import app.ui2.ComposeHelpers
import app.ui.text.TextComponent
import za.co.ellevio.kfm945.R

@OptIn(InternalComposeApi::class)
class SearchListContent(
    @JvmField val kind: Int,
) : Function3 {
    /**
     * Dispatches on kind. Each branch casts the receiver, composer and change flags itself because
     * the Function3 signature is untyped, so a wrong receiver type throws ClassCastException.
     */
    override fun invoke(receiver: Any?, composerValue: Any?, changedValue: Any?): Any? {
        when (kind) {
            0 -> {
                receiver as LazyItemScope
                val composer = composerValue as Composer
                val changed = (changedValue as Number).toInt()
                // This is the usual Compose skip test. When the flags mark nothing as changed and
                // the composer is skipping, the group's earlier output is kept and nothing is read
                // from the theme.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Heading from R.string.search_last_results, drawn in the primary heading
                    // emphasis style with the theme text color and no modifier.
                    val text = UiUtils.getStringResource(composer, R.string.search_last_results)
                    val style = (composer.consume(ThemeDefaults.typographyLocal) as AppTypography).primary.heading.emphasis
                    TextComponent.text(text, null,
                        (composer.consume(ThemeDefaults.LocalAppColors) as AppColors).textColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, style, composer, 0, 0, 65530)
                }
            }
            1 -> {
                receiver as LazyItemScope
                val composer = composerValue as Composer
                val changed = (changedValue as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Unlike the other text kinds, this one passes a modifier to TextComponent.
                    // The text uses the secondary regular body style.
                    val modifier = c_2.d(Modifier, 1.0f)
                    val text = UiUtils.getStringResource(composer, R.string.search_no_last_results_message)
                    val style = (composer.consume(ThemeDefaults.typographyLocal) as AppTypography).secondary.body.regular
                    TextComponent.text(text, modifier,
                        (composer.consume(ThemeDefaults.LocalAppColors) as AppColors).textColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, style, composer, 48, 0, 65528)
                }
            }
            // Receives a SnackbarHostHolder instead of a LazyItemScope and never checks for
            // skipping, so the result list below is rebuilt on every pass of this body.
            2 -> {
                val screen = receiver as SnackbarHostHolder
                val composer = composerValue as Composer
                val changed = (changedValue as Number).toInt()
                // Builds five results that all share StationTuningLister's title and subtitle and
                // EmptyImage. They differ only in their AUDIO references, whose ids are the loop
                // index as text, "0" through "4".
                val list = ArrayList<SearchResult>(5)
                for (index in 0 until 5) {
                    val title = StationTuningLister.title
                    val subtitle = StationTuningLister.subtitle
                    val image = EmptyImage
                    val reference = ContentReference(index.toString(), ContentType.AUDIO)
                    list.add(SearchResult(title, subtitle, image, reference))
                }
                val results = SearchResults(0, list)
                // Both callbacks are remembered inside one replace group. ProviderFactory(18) and
                // NavArgumentConfigurer(7) are created on the first pass only, and the same
                // instances are passed on later passes.
                composer.startReplaceGroup(-106252912)
                var remembered = composer.rememberedValue()
                val empty = Composer.Empty
                if (remembered === empty) {
                    remembered = ProviderFactory(18)
                    composer.updateRememberedValue(remembered)
                }
                val action = remembered as Function0
                var rememberedCallback = ComposerGroups.rememberedInNewGroup(-106254256, composer, false)
                if (rememberedCallback === empty) {
                    rememberedCallback = NavArgumentConfigurer(7)
                    composer.updateRememberedValue(rememberedCallback)
                }
                val callback = rememberedCallback as Function1
                composer.endReplaceGroup()
                // V_2.K receives the screen, the results and both remembered callbacks. The
                // receiver's change bits are forwarded masked with 0xe and combined with fixed
                // flags.
                V_2.K(screen, null, results, action, callback, composer, (changed and 0xe) or 0x6c00)
            }
            3 -> {
                receiver as LazyItemScope
                val composer = composerValue as Composer
                val changed = (changedValue as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Draws SectionBanner with fixed arguments only, so nothing from this list
                    // reaches it.
                    SectionBanner.render(0, 1, composer, null)
                }
            }
            4 -> {
                receiver as LazyItemScope
                val composer = composerValue as Composer
                val changed = (changedValue as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Heading from R.string.search_results, in the same style as the kind 0
                    // heading.
                    val text = UiUtils.getStringResource(composer, R.string.search_results)
                    val style = (composer.consume(ThemeDefaults.typographyLocal) as AppTypography).primary.heading.emphasis
                    TextComponent.text(text, null,
                        (composer.consume(ThemeDefaults.LocalAppColors) as AppColors).textColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, style, composer, 0, 0, 65530)
                }
            }
            5 -> {
                receiver as LazyItemScope
                val composer = composerValue as Composer
                val changed = (changedValue as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Text from R.string.search_empty_results in the secondary regular body style,
                    // passed with no modifier.
                    val text = UiUtils.getStringResource(composer, R.string.search_empty_results)
                    val style = (composer.consume(ThemeDefaults.typographyLocal) as AppTypography).secondary.body.regular
                    TextComponent.text(text, null,
                        (composer.consume(ThemeDefaults.LocalAppColors) as AppColors).textColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, style, composer, 0, 0, 65530)
                }
            }
            else -> {
                // Any kind above 5 lands here, and SPACER (6) is the only such companion instance.
                // It renders ComposeHelpers.content with fixed flags.
                receiver as LazyItemScope
                val composer = composerValue as Composer
                val changed = (changedValue as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ComposeHelpers.content(c_2.d(Modifier, 1.0f), composer, 6)
                }
            }
        }
        return Unit
    }

    /**
     * Each instance holds only kind, so one instance serves every list item of that kind.
     */
    companion object {
        @JvmField val LAST_RESULTS_HEADER = SearchListContent(0)
        @JvmField val NO_LAST_RESULTS = SearchListContent(1)
        @JvmField val SEARCH_SCREEN = SearchListContent(2)
        @JvmField val SECTION_BANNER = SearchListContent(3)
        @JvmField val RESULTS_HEADER = SearchListContent(4)
        @JvmField val EMPTY_RESULTS = SearchListContent(5)
        @JvmField val SPACER = SearchListContent(6)
    }
}
