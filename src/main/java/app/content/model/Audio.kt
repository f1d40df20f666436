/*
 * Holds the detail-header data for one audio item as an immutable value. Being a data class, two
 * Audio values with equal fields compare equal, and copy() can build changed variants.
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
 * relatedContent is narrowed to Podcast, so audio can link only to a whole podcast and never to a
 * Season. overline, text, duration and category may be null.
 */
data class Audio(
    override val contentId: ContentId,
    override val contentType: ContentType,
    override val isPremiumContent: Boolean,
    override val overline: String?,
    override val headline: String,
    override val imageSrc: ImageSource,
    override val text: String?,

    override val relatedContent: Podcast?,
    override val mediaId: MediaId,
    override val relativePathUrl: RelativePathUrl,
    override val duration: Duration?,
    override val auditInformation: AuditInformation,
    override val category: Category?
) : ContentDetailHeader
