/*
 * UI event for a tapped news teaser, carrying its ContentId, relative MediaUrl and TargetPlatform.
 * Two events are equal only when all three fields match.
 */
package app.feed

import app.content4.ContentId
import app.content4.MediaUrl
import app.teaser.TargetPlatform

class NewsTeaserClick(
    val newsId: ContentId,
    val relativeUrl: MediaUrl,
    val targetPlatform: TargetPlatform
) : UiEvent {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NewsTeaserClick) return false

        if (newsId != other.newsId) return false
        if (relativeUrl != other.relativeUrl) return false
        if (targetPlatform != other.targetPlatform) return false

        return true
    }

    override fun hashCode(): Int {
        // Mixes the fields in declaration order with factor 31, so events that match on all three
        // fields always hash alike.
        var result = newsId.hashCode()
        result = 31 * result + relativeUrl.hashCode()
        result = 31 * result + targetPlatform.hashCode()
        return result
    }

    override fun toString(): String =
        "OnNewsTeaserClick(newsId=$newsId, relativeUrl=$relativeUrl, targetPlatform=$targetPlatform)"
}
