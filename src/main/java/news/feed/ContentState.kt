/*
 * Holds everything the feed shows once topics have loaded, including whether a refresh is still
 * running and any error that came with the data; toString prints it under the name Content.
 */
package news.feed

import app.cache.ErrorReason
import app.content4.Topic

data class ContentState(
    val isRefreshing: Boolean,
    val isUserLoggedIn: Boolean,
    val error: ErrorReason?,
    val topics: ArrayList<Topic>,
    val selectedTopic: Topic?,
    val teasers: List<TeaserItem>,
) : EwnScreenState {
    override fun toString(): String {
        return "Content(" + "isRefreshing=" + isRefreshing + ", " + "isUserLoggedIn=" + isUserLoggedIn + ", " + "error=" + error + ", " + "topics=" + topics + ", " + "selectedTopic=" + selectedTopic + ", " + "teasers=" + teasers + ")"
    }
}
