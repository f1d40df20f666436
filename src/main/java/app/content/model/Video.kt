/*
 * Holds the detail-header data for one video item as an immutable data-class value, matching Audio
 * field for field.
 */
package app.content.model

import app.content4.Category
import app.content4.ContentId
import app.content4.ContentType
import app.content4.ImageSource
import app.content4.MediaId
import app.content4.BrightcoveMediaId
import app.content4.RelativePathUrl
import app.content4.MediaUrl
import time.Duration

/**
 * Unlike Audio, relatedContent accepts any PodcastAction, so a video can point to either a Podcast
 * or a Season, and null means no related item.
 */
data class Video(
    override val contentId: ContentId,
    override val contentType: ContentType,
    override val isPremiumContent: Boolean,
    override val overline: String?,
    override val headline: String,
    override val imageSrc: ImageSource,
    override val text: String?,

    override val relatedContent: PodcastAction?,
    override val mediaId: MediaId,
    override val relativePathUrl: RelativePathUrl,
    override val duration: Duration?,
    override val auditInformation: AuditInformation,
    override val category: Category?
) : ContentDetailHeader
