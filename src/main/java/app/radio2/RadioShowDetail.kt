/*
 * Holds one radio show's display data, with optional overline and text, and a relative path URL
 * for its media.
 */
package app.radio2

import app.content4.ContentId
import app.content4.ContentType
import app.content4.ImageSource
import app.content4.MediaUrl
import app.radio.model.StationType

data class RadioShowDetail(
    val id: ContentId,
    val contentType: ContentType,
    val stationType: StationType,
    val imageSrc: ImageSource,
    val overline: String?,
    val headline: String,
    val text: String?,
    val relativePathUrl: MediaUrl
) {}
