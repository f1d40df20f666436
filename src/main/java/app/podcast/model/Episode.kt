/*
 * Immutable record of one podcast episode that ties it to its podcast by ContentId and carries its
 * media, display and audit data. The cursor, overline, description and relative URL may be null.
 */
package app.podcast.model

import app.content.model.AuditInformation
import app.content4.ContentId
import app.content4.ContentReference
import app.content4.ImageSource
import app.content4.ItemCursor
import app.content4.MediaId
import app.content4.BrightcoveMediaId
import app.content4.MediaUrl
import kotlin.time.Duration

data class Episode(
  val podcastId: ContentId,

  val episodeContentReference : ContentReference,

  val mediaId : MediaId,

  val title: String,

  val itemCursor: ItemCursor?,

  val imageSrc : ImageSource,

  val overline: String?,

  val description: String?,

  val duration: Duration,

  val relativePathUrl: MediaUrl?,

  val auditInformation: AuditInformation
)
