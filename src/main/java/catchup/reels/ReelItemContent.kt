/*
 * Draws one row of a reel list from the element at the given index of reelList. Mode 0 casts the
 * element to MediaTeaser and shows a TeaserCards.TeaserCard; any other mode casts it to ReelEntry
 * and shows a ReelTiles.ReelTile. Both branches compute the same dirty flags, and from them either
 * run only K() or build the row. The click action is read with G() and stored with a0() between
 * the Q(...) and p(false) calls, and it is reused unless h or f reports a change.
 */
package catchup.reels

import F5.k_2
import kotlin.jvm.functions.Function1
import F5.p_2
import kotlin.jvm.functions.Function4
import X.m_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import actions.ItemAction
import cards.TeaserCards
import app.content4.ContentType
import app.content4.EmptyImage
import app.content4.ImageSource
import entries.ReelEntry
import androidx.compose.ui.Modifier
import app.teaser.MediaTeaser
import tiles.ReelTiles
import ui.TeaserClickAction

/**
 * Item content of a reel list: a teaser card in mode 0, a reel tile in any other mode.
 * The item is skipped when the composer allows it; the click callback is remembered.
 */
class ReelItemContent(
    val reelList: j2.c_2,
    val onItemClick: k_2,
    val mode: Int,
) : p_2 {

    override fun c(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        when (mode) {
            0 -> {
                val position = (index as Number).toInt()
                val itemComposer = composer as m_2
                val flags = (changed as Number).toInt()
                // When neither bit of 0x30 is set in the incoming flags, d(position) decides
                // whether 32 or 16 is added; otherwise the flags are used as given.
                val dirty = if ((flags and 0x30) == 0) {
                    flags or (if ((itemComposer as ComposerImpl).d(position)) 32 else 16)
                } else {
                    flags
                }
                // For example, flags 0x80 with d(position) false give dirty 0x90, which is 144, so
                // with x() true only K() runs. Flags 0 with d(position) true give 32, and the card
                // is built.
                if ((dirty and 0x91) == 144 && (itemComposer as ComposerImpl).x()) {
                    (itemComposer as ComposerImpl).K()
                } else {
                    // A null item still draws a card, using an empty image link, a null title,
                    // EmptyImage and ContentType.VIDEO in place of its fields.
                    val item = reelList.b(position) as MediaTeaser?
                    val modifier = androidx.compose.foundation.layout.c_2.d(Modifier, 1.0f)
                    val imageLink = item?.imageLink ?: ""
                    val title = item?.title
                    val imageSource: ImageSource = if (item != null) item.imageSource else EmptyImage
                    val contentType = item?.mediaInfo?.contentType ?: ContentType.VIDEO

                    // click callback is remembered and recreated when the item or the callback changes
                    val composerImpl = itemComposer as ComposerImpl
                    composerImpl.Q(-412951573)
                    // Both checks are joined with or rather than ||, so h and f are each evaluated
                    // on every pass.
                    val invalid = composerImpl.h(item) or composerImpl.f(onItemClick)
                    var onClick = composerImpl.G()
                    // The click action is built again when either input changed or G() returns
                    // Composer.Empty; otherwise the stored one is reused.
                    if (invalid || onClick === Composer.Empty) {
                        onClick = TeaserClickAction(item, onItemClick)
                        composerImpl.a0(onClick)
                    }
                    // p(false) follows Q(-412951573) on every path through this block, so the two
                    // calls stay paired.
                    composerImpl.p(false)
                    TeaserCards.TeaserCard(
                        imageLink,
                        title,
                        imageSource,
                        onClick as kotlin.jvm.functions.Function0,
                        contentType,
                        modifier,
                        composerImpl,
                        196608,
                    )
                }
                return Unit
            }
            else -> {
                val position = (index as Number).toInt()
                val itemComposer = composer as m_2
                val flags = (changed as Number).toInt()
                val dirty = if ((flags and 0x30) == 0) {
                    flags or (if ((itemComposer as ComposerImpl).d(position)) 32 else 16)
                } else {
                    flags
                }
                if ((dirty and 0x91) == 144 && (itemComposer as ComposerImpl).x()) {
                    (itemComposer as ComposerImpl).K()
                } else {
                    // Unlike mode 0, a null entry draws nothing for this index, and K() is not
                    // called either.
                    val entry = reelList.b(position) as ReelEntry?
                    if (entry != null) {
                        val composerImpl = itemComposer as ComposerImpl
                        composerImpl.Q(863418955)
                        val invalid = composerImpl.f(onItemClick) or composerImpl.h(entry)
                        var onClick = composerImpl.G()
                        if (invalid || onClick === Composer.Empty) {
                            // ItemAction is built from code 20, onItemClick and the entry, and it
                            // is rebuilt under the same rule as the teaser action in mode 0.
                            onClick = ItemAction(20, onItemClick, entry)
                            composerImpl.a0(onClick)
                        }
                        composerImpl.p(false)
                        val imageSource = entry.imageSource
                        // Only the title, imageSource, caption and click action carry data; every
                        // other tile parameter gets null.
                        ReelTiles.ReelTile(
                            null,
                            entry.title,
                            imageSource,
                            null,
                            entry.caption,
                            null,
                            null,
                            onClick as kotlin.jvm.functions.Function0,
                            composerImpl,
                            14183424,
                            1,
                        )
                    }
                }
                return Unit
            }
        }
    }
}
