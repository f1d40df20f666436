package app.feed

import E.C_2
import androidx.compose.foundation.lazy.LazyListState
import X.m_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import app.player.ui.TeaserCard
import app.teaser.MediaTeaser

/**
 * Item to be shown in lazy list.
 */
class TeaserContent(
    val onClick: (Any?) -> Unit,
    val enabled: Boolean
) : (Any?, Any?, Any?, Any?) -> Unit {
    override fun invoke(param1: Any?, param2: Any?, param3: Any?, param4: Any?) {
        param1 as C_2
        val teaser = param2 as MediaTeaser
        val composer = param3 as m_2
        (param4 as Number).toInt()

        val contentReference = teaser.contentReference
        val composerImpl = composer as ComposerImpl
        // This Q is matched by the p(false) after the handler block.
        composerImpl.Q(-328761272)
        // Reuses the remembered click handler unless the callback or the teaser changed.
        val changed = composerImpl.f(onClick) or composerImpl.h(teaser)
        var clickHandler = composerImpl.G()
        // A handler is also built when G() returns Composer.Empty, and unlike TeaserListContent no reel is
        // tracked.
        if (changed || clickHandler == Composer.Empty) {
            clickHandler = MediaTeaserClickHandler(onClick, teaser)
            composerImpl.a0(clickHandler)
        }
        composerImpl.p(false)

        // enabled is passed straight to the card, and the content type comes from the teaser's
        // contentReference.
        TeaserCard.teaserCard(
            null,
            teaser.imageSrc,
            contentReference.type,
            teaser.headline,
            teaser.title,
            null,
            null,
            null,
            teaser.badges,
            enabled,
            clickHandler as () -> Unit,
            composerImpl,
            1769472,
            0,
            129
        )
    }
}
