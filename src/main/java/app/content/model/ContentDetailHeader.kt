package app.content.model

import app.content4.Category
import app.content4.ContentId
import app.content4.ContentType
import app.content4.ImageSource
import app.content4.MediaId
import app.content4.RelativePathUrl
import time.Duration

/**
 * The header of an audio or video detail page, as the content detail queries give it.
 */
sealed interface ContentDetailHeader {
    val contentId: ContentId
    val contentType: ContentType
    val isPremiumContent: Boolean
    val overline: String?
    val headline: String
    val imageSrc: ImageSource
    val text: String?
    val relatedContent: PodcastAction?
    val mediaId: MediaId
    val relativePathUrl: RelativePathUrl
    val duration: Duration?
    val auditInformation: AuditInformation
    val category: Category?

    // The player's metadata reads the image under this name.
    val image: ImageSource
        get() = imageSrc

    fun contentId(): String = contentId.value

    /** The title the header preview shows while the detail page loads. */
    fun previewLink(): String = headline

    /** The image the header preview shows while the detail page loads. */
    fun previewType(): ImageSource = imageSrc

    /** The content's page on the web site (its path), for sharing and analytics. */
    val url: String
        get() = relativePathUrl.value
}
