package app.teaser

import app.action.ActionLink
import app.content4.ContentReference
import app.content4.ImageSource

/**
 * headline and overline may be null; badges is never null but may be empty.
 */
data class MediaTeaser(
    val headline: String?,
    val overline: String?,
    /**
     * the [List] of [BadgeHolder]
     */
    val badges: List<BadgeHolder>,
    val image: ImageSource,
    /**
     * the [ContentReference] for the media
     */
    val contentReference: ContentReference,
    val detailsHeader: ActionLink,
)
