/*
 * Draws one of seven composable bodies picked by kind, each built from the untyped data and extra
 * values cast to the types that branch expects. The instance is called as a (Composer, Int)
 * function, so the caller's changed flags decide whether the whole body can be skipped. Branches
 * 3, 4 and 6 remember their click callback in a replace group and rebuild it only when the
 * captured values change. A kind paired with the wrong data fails with a ClassCastException at the
 * cast.
 */
package app.settings2

import U.T1
import U.j3_2
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.dates.DateStyle
import app.layout.BarMeasurements
import app.legal.LegalDocument
import app.legal.LegalDocumentType
import app.main.BottomBarKt
import app.player.ui2.NavIcons
import actions.DeferredAction
import app.news.NewsDetailContent
import app.ui.screens.SettingsContentLambda
import app.sync.ActionThunk
import app.sync.MelvaTraContent
import app.teaser.Media
import ui.ThemeDefaults
import app.ui.components.TopBar
import app.ui.common.UiUtils
import app.ui.homecontent.ContentItem
import app.ui.homecontent.ForNewsData
import app.ui.screens.ShowSettingsContent
import app.widgets.ActionButton
import kotlinx.coroutines.CoroutineScope
import za.co.ellevio.kfm945.R
import za.co.ellevio.plus.ui.MainActivity

/**
 * Composable content shared by several screens; [kind] selects which content is drawn.
 */
class ComposeContentLambda(
    @JvmField val kind: Int,
    @JvmField val data: Any?,
    @JvmField val extra: Any?,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Bits 0 and 1 of changed equal to 2 mean the caller reports no changed inputs; for
        // example changed = 2 with a skipping composer jumps to the group end, while changed = 0
        // or 3 always draws.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Any kind other than 0 to 6 falls into the else branch, which expects a
            // SnackbarHostHolder and a MelvaTraContent.
            when (kind) {
                0 -> {
                    val measurements = data as BarMeasurements
                    val barHeight = measurements.barHeight.value.value
                    // The bottom padding is barHeight plus the value d1.g_2.a returns for the bar
                    // size.
                    val modifier = Modifier.padding(
                        bottom = Dp(d1.g_2.a(measurements.barSize.value.a) + barHeight),
                    )
                    T1.g(extra as SnackbarHostState, modifier, SnackbarComposables.snackbar, composer, 390)
                }

                1 -> {
                    val titleModifier = Modifier.padding(top = 16.dp)
                    // Typography and colours are read with consume, so a change of the theme
                    // locals recomposes this content.
                    val titleStyle = composer.consume(ThemeDefaults.typographyLocal).styles.heading.medium
                    val titleColor = composer.consume(ThemeDefaults.colorsLocal).primaryText
                    j3_2.b(
                        data as String, titleModifier, titleColor, 0L, null, null, null, 0L, null, TextAlign.Center,
                        0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 65016
                    )
                    val subtitleModifier = Modifier.padding(12.dp)
                    val subtitleStyle = composer.consume(ThemeDefaults.typographyLocal).styles.body.small
                    val subtitleColor = composer.consume(ThemeDefaults.colorsLocal).neutral300
                    j3_2.b(
                        extra as String, subtitleModifier, subtitleColor, 0L, null, null, null, 0L, null, TextAlign.Center,
                        0L, 2, false, 2, 0, null, subtitleStyle, composer, 48, 3120, 54776
                    )
                }

                2 -> {
                    // The when has no else, so every LegalDocumentType needs a matching string
                    // resource here or this stops compiling.
                    val titleRes = when ((data as LegalDocument).type) {
                        LegalDocumentType.PAIA -> R.string.settings_paia
                        LegalDocumentType.TERMS_AND_CONDITIONS -> R.string.settings_terms_and_conditions
                        LegalDocumentType.PRIVACY_NOTICE -> R.string.settings_privacy_notice
                    }
                    // extra is the back callback; it is wrapped in SettingsContentLambda with kind
                    // 2 and passed through f0.b_2.c with a fixed key.
                    TopBar(
                        null,
                        null,
                        UiUtils.getStringResource(composer, titleRes),
                        null,
                        0L,
                        0L,
                        f0.b_2.c(1769075286, SettingsContentLambda(extra as () -> Unit, 2), composer),
                        null,
                        composer,
                        1572864,
                        187,
                    )
                }

                3 -> {
                    // The replace group gives the remembered click action its own slot, so the
                    // check below compares against the action from this branch's previous pass.
                    composer.startReplaceGroup(-328799328)
                    val onOpen = data as Function1<*, *>
                    val openChanged = composer.changed(onOpen)
                    val media = extra as Media
                    // onOpen is compared with changed (equality) and media with changedInstance
                    // (identity); if either differs, the cached action is stale.
                    val invalid = openChanged or composer.changedInstance(media)
                    var action = composer.rememberedValue()
                    // Composer.Empty marks the first composition, when nothing has been remembered
                    // yet, so a new ActionThunk is built then.
                    if (invalid || action === Composer.Empty) {
                        action = ActionThunk(18, onOpen, media)
                        composer.updateRememberedValue(action)
                    }
                    val onClick = action as () -> Unit
                    composer.endReplaceGroup()
                    ActionButton(null, onClick, composer, 0)
                }

                4 -> {
                    val activity = data as MainActivity
                    val navEventProvider = activity.navEventProvider
                    composer.startReplaceGroup(1887956281)
                    val coroutineScope = extra as CoroutineScope
                    // Both the scope and the activity are compared by identity; a new instance of
                    // either rebuilds the DeferredAction.
                    val invalid = composer.changedInstance(coroutineScope) or composer.changedInstance(activity)
                    var action = composer.rememberedValue()
                    if (invalid || action === Composer.Empty) {
                        action = DeferredAction(4, coroutineScope, activity)
                        composer.updateRememberedValue(action)
                    }
                    val onClick = action as () -> Unit
                    composer.endReplaceGroup()
                    BottomBarKt.BottomBar(navEventProvider, null, null, onClick, composer, 0)
                }

                5 -> {
                    val details = (data as NewsDetailContent).details
                    val publishedAt = details.publishedAt
                    // A null publishedAt gives a null date text; otherwise it is formatted with
                    // DateStyle.FULL.
                    val newsData = ForNewsData(
                        details.article.title,
                        details.description,
                        if (publishedAt != null) ContentItem.formatDateTime(publishedAt, DateStyle.FULL) else null,
                    )
                    // extra must be the SnackbarHostHolder; only its start and end insets are
                    // passed, with top and bottom set to zero.
                    ShowSettingsContent(
                        null,
                        (extra as SnackbarHostHolder).getHorizontalInsets(composer),
                        newsData,
                        composer,
                        512,
                    )
                }

                6 -> {
                    composer.startReplaceGroup(899855182)
                    val owner = data as o0.h_2
                    val ownerChanged = composer.changedInstance(owner)
                    val onBack = extra as () -> Unit
                    // owner is compared by identity and onBack by equality, so a new owner
                    // instance or a different callback rebuilds the action.
                    val invalid = ownerChanged or composer.changed(onBack)
                    var action = composer.rememberedValue()
                    if (invalid || action === Composer.Empty) {
                        action = DeferredAction(19, owner, onBack)
                        composer.updateRememberedValue(action)
                    }
                    val onClick = action as () -> Unit
                    composer.endReplaceGroup()
                    NavIcons.backButton(0, onClick, composer, null, false)
                }

                else -> {
                    // Only the top part of the holder's vertical insets becomes padding here; the
                    // bottom inset is not used.
                    val modifier = Modifier.padding(
                        top = (data as SnackbarHostHolder).getVerticalInsets(composer).calculateTopPadding(),
                    )
                    val podcast = (extra as MelvaTraContent).podcast
                    androidx.datastore.preferences.protobuf.d_2.d(
                        podcast.headerImageSrc,
                        podcast.header,
                        modifier,
                        composer,
                        0,
                    )
                }
            }
        }
    }
}
