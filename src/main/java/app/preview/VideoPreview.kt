/*
 * Preview record with a hero logo, an id, a nullable name and a media id, whose toString labels it
 * Preview instead of VideoPreview.
 */
package app.preview

import app.content4.BrightcoveMediaId
import app.content4.ContentId
import app.content4.ImageSource

data class VideoPreview(
    val heroLogo: ImageSource,
    val id: ContentId,
    val name: String?,
    val brightcoveMediaId: BrightcoveMediaId,
) {
    override fun toString(): String =
        "Preview(heroLogo=$heroLogo, id=$id, name=$name, brightcoveMediaId=$brightcoveMediaId)"
}
