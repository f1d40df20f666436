/*
 * Holds two-argument callbacks chosen by kind that mostly read an identifier or state from the
 * second argument. Each argument is cast to the type its kind expects.
 */
package app.ui.content

import androidx.compose.runtime.saveable.SaverScope
import app.bookmark.BookmarkIxveTroResumeDetails
import app.feed.LocalPaginationInfo
import app.settings2.SettingsStateHolder
import app.bytes.Download
import news.feed.TeaserItem

class SwitchSaverLambda(
    val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? =
        when (kind) {
            // Kind 4 and any unlisted kind return the download's metadata id.
            4 -> {
                (p2 as Download).metaData.id
            }

            3 -> {
                (p2 as BookmarkIxveTroResumeDetails).contentReference.id
            }

            2 -> {
                val prev = (p1 as LocalPaginationInfo)
                val next = (p2 as LocalPaginationInfo)
                // Keeps the previous total and adds 3 to the shown count, so 6 shown becomes 9.
                // The result is not capped at the total.
                val count = prev.shownTeaserCount + 3
                LocalPaginationInfo(prev.totalTeaserCount, count)
            }

            1 -> {
                (p1 as SaverScope).run {
                    val settings = (p2 as SettingsStateHolder)
                    settings.run {
                        visibleState.value
                    }
                }
            }

            0 -> {
                (p2 as TeaserItem).id
            }

            else -> {
                (p2 as Download).metaData.id
            }
        }
}
