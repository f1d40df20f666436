/*
 * Draws one row of a lazy list of news-article blocks, chosen by the runtime type of items[index].
 * Each of the five item types goes to its own renderer with the shared padding modifier. An embed
 * row also gets its saved state from itemStates and a remembered callback built from the index. A
 * media row is turned into audio or video media linked to the article. The dirty bits for index
 * decide whether the row can be skipped, and item types outside the five throw.
 */
package app.news

import androidx.compose.runtime.Composer
import D.n0_2
import R8.c_2
import R8.d_2
import R8.e_2
import R8.f_2
import R8.g_2
import R8.h_2
import androidx.compose.runtime.ComposerImpl
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.datastore.preferences.protobuf.e0_2
import androidx.mediarouter.app.A_2
import androidx.mediarouter.app.V_2
import app.content4.ContentReference
import app.content4.ContentType
import app.embed.MutableStore
import app.lambdas.IndexedLambda
import app.settings2.SnackbarHostHolder
import app.theme.AppTheme
import app.theme.local.LocalAppTheme
import app.ui.content.ScreenContentLambda2
import androidx.compose.ui.Modifier
import newsdetail.NewsDetailData
import playback.AudioMedia
import playback.PlayableMedia
import playback.VideoMedia

class NewsItemsRenderer(
    val items: List<h_2>,
    val padding: n0_2,
    val itemStates: MutableStore,
    val articleCard: SnackbarHostHolder,
    val article: NewsDetailData,
    val callbacks: ScreenContentLambda2,
) : (LazyItemScope, Int, androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: androidx.compose.runtime.Composer,
        changed: Int
    ) {
        var dirty = changed
        val composerImpl = composer as ComposerImpl
        // Bit 32 is added when d(index) returns true and 16 otherwise, but only if the caller set
        // neither bit. For example, changed = 0 with d true gives dirty = 32.
        if ((dirty and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.d(index)) 32 else 16)
        }
        // The row is skipped through K() only when dirty and 0x91 equals 144 and x() returns true.
        // For example, dirty = 0x90 masks to 0x90, which is 144.
        if ((dirty and 0x91) == 144 && composerImpl.x()) {
            composerImpl.K()
            return
        }
        val item = items[index]
        if (item is e_2) {
            composerImpl.Q(580551354)

            V_2.J(
                androidx.compose.foundation.layout.a_2.i(
                    Modifier,
                    padding
                ), item.b, item.c, composerImpl, 0
            )

            composerImpl.p(false)
        } else if (item is f_2) {
            composerImpl.Q(580560425)
            androidx.datastore.preferences.protobuf.d_2.o(
                0,
                composerImpl,
                androidx.compose.foundation.layout.a_2.i(
                    Modifier,
                    padding
                ), item.b
            )
            composerImpl.p(false)
        } else if (item is g_2) {
            composerImpl.Q(580567264)

            H5.a_2.e(
                androidx.compose.foundation.layout.a_2.i(
                    Modifier,
                    padding
                ), item.b,
                (composerImpl.k(LocalAppTheme) as AppTheme).colors.text.primary, 0, 0L, composerImpl, 0
            )

            composerImpl.p(false)
        } else if (item is d_2) {
            composerImpl.Q(580576757)
            val modifier = androidx.compose.foundation.layout.a_2.i(
                Modifier,
                padding
            )
            val html = item.c
            // itemStates.states is indexed by the same index as items, so it needs an entry at
            // every index that holds a d_2 item.
            val embedState = itemStates.states[index]
            composerImpl.Q(580585260)
            // The index part is true exactly when the bit added for index above was 32 rather than
            // 16.
            val invalid = composerImpl.h(itemStates) or ((dirty and 0x70) == 32)
            // A callback stored earlier is reused unless invalid is true or G() returns
            // Composer.Empty.
            var onStateChange = composerImpl.G()
            // Recreate the callback only when the store or index changed
            if (invalid || onStateChange === Composer.Empty) {
                onStateChange = IndexedLambda(index, 2, itemStates)
                composerImpl.a0(onStateChange)
            }
            @Suppress("UNCHECKED_CAST")
            val callback = onStateChange as (Any?) -> Unit
            composerImpl.p(false)
            e0_2.e(modifier, html, embedState, callback, composerImpl, 0)
            composerImpl.p(false)
        } else if (item is c_2) {
            composerImpl.Q(580592385)
            val modifier = androidx.compose.foundation.layout.a_2.i(Modifier, padding)
            // A_2.L(item.f) selects the media type. AudioMedia also gets a NEWS ContentReference
            // built from the article id, plus the article url. VideoMedia gets only the six item
            // fields.
            val media: PlayableMedia = if (A_2.L(item.f)) AudioMedia(
                item.b,
                item.h,
                item.e,
                item.d,
                item.c,
                item.g,
                item.a,
                ContentReference(article.id, ContentType.NEWS),
                article.article.url
            ) else VideoMedia(
                item.b,
                item.h,
                item.e,
                item.d,
                item.c,
                item.g
            )
            // Both media kinds go to A0.d_2.j with the same articleCard and callbacks.
            A0.d_2.j(
                articleCard,
                modifier,
                media, callbacks, composerImpl, 0
            )
            composerImpl.p(false)
        } else {
            // Any item outside e_2, f_2, g_2, d_2 and c_2 ends here in a throw.
            throw g6.f_2.h(580551080, composerImpl, false)
        }
    }
}
