/*
 * Lazy-list content function whose constructor fields change meaning with kind. With kind 0, items
 * is a List, itemContent a ComposableLambdaImpl, and state the C_2 handed to it for each entry.
 * With any other kind, one NewsTeaser becomes an itemCard: itemContent is an a_2, state is the
 * click callback, and items is the News reel. A field of the wrong type for the chosen kind fails
 * its cast with ClassCastException.
 */
package app.feed

import E.C_2
import androidx.compose.foundation.lazy.LazyListState
import X.m_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.foundation.lazy.a_2
import app.player.ui.itemCard
import app.player.ui.lazyListItems
import app.teaser.News
import app.teaser.NewsTeaser

/**
 * Content of a lazy list: either one entry of a list of items or the card of a news teaser
 * of a news reel.
 */
class TeaserListContent(
    val itemContent: Any,
    val kind: Int,
    val state: Any,
    val items: Any,
) : (Any?, Any?, Any?, Any?) -> Unit {

    override operator fun invoke(param1: Any?, param2: Any?, param3: Any?, param4: Any?) {
        when (kind) {
            0 -> {
                param1 as a_2
                val index = (param2 as Number).toInt()
                val composer = param3 as m_2
                val changed = (param4 as Number).toInt()
                // Adds the change state of the index and skips when nothing changed.
                val dirty = if ((changed and 0x30) == 0) {
                    // Index state is added only when both bits of 0x30 in changed are clear: 32
                    // when d(index) is true, otherwise 16.
                    changed or (if ((composer as ComposerImpl).d(index)) 32 else 16)
                } else {
                    changed
                }
                // The skip test needs bits 0x80 and 0x10 set and bit 0x01 clear. For example,
                // changed 128 with d false gives dirty 144, which passes, while changed 0 gives 16
                // and never skips.
                if ((dirty and 0x91) == 144 && (composer as ComposerImpl).x()) {
                    (composer as ComposerImpl).K()
                } else {
                    // index must lie between 0 and the list size minus one, or the lookup throws
                    // IndexOutOfBoundsException.
                    val item = (items as List<*>)[index]
                    (itemContent as androidx.compose.runtime.internal.ComposableLambdaImpl)
                        .invoke(
                            state as C_2,
                            item,
                            composer, 0,
                        )
                }
            }

            else -> {
                val state1 = param1 as C_2
                val teaser = param2 as NewsTeaser
                val composer = param3 as m_2
                (param4 as Number).toInt()

                // Card width comes from ConstrainSizeModifier.COMPACT, applied through
                // lazyListItems with the received C_2.
                val modifier = (itemContent as a_2).lazyListItems(
                    state1,
                    ConstrainSizeModifier.COMPACT,
                )
                val composerImpl = composer as ComposerImpl
                composerImpl.Q(-328715269)
                val publishedAt = teaser.publishedAt
                // Without a publish time the card gets no subheadline; otherwise A_2.z builds it
                // between Q and p(false).
                val subHeadline = if (publishedAt == null) {
                    null
                } else {
                    androidx.mediarouter.app.A_2.z(publishedAt, composerImpl)
                }
                composerImpl.p(false)

                composerImpl.Q(-328701791)
                val onClick = state as (Any?) -> Unit
                // Reuses the remembered click handler unless the callback, the teaser or the reel changed.
                val changed = composerImpl.f(onClick) or composerImpl.h(teaser)
                val newsReel = items as News
                val changed1 = changed or composerImpl.h(newsReel)
                var clickHandler = composerImpl.G()
                // A new handler is also built when G() returns Composer.Empty instead of a stored handler.
                if (changed1 || clickHandler == Composer.Empty) {
                    clickHandler = TeaserClickHandler(onClick, teaser, newsReel, 0)
                    composerImpl.a0(clickHandler)
                }
                composerImpl.p(false)

                itemCard(
                    modifier,
                    teaser.headline,
                    teaser.imageSrc,
                    null,
                    subHeadline,
                    null,
                    null,
                    clickHandler as () -> Unit,
                    composerImpl,
                    14183424,
                    0
                )
            }
        }
    }
}
