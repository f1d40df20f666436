/*
 * UI event that names the News reel whose further items are requested. Equality and hash follow
 * that reel, and toString prints OnLoadMoreClick.
 */
package app.feed

import app.teaser.News

class LoadMoreClick(
    val newsReel: News
) : UiEvent {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoadMoreClick) return false

        if (newsReel != other.newsReel) return false

        return true
    }

    override fun hashCode(): Int = newsReel.hashCode()

    override fun toString(): String = "OnLoadMoreClick(newsReel=$newsReel)"
}
