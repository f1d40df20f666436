/*
 * Immutable podcast record that holds display text, a header image, a URL, the first EpisodesPage
 * and an episode count. @JvmWildcard exposes categories to Java as List<? extends Object>.
 */
package app.podcast.model

import app.content4.AdId
import app.content4.ContentId
import app.content4.ContentType
import app.content4.ImageSource
import app.content4.MediaUrl
import app.radio.model.StationType

data class Podcast(
  val id: ContentId,

  val adId: AdId?,

  val contentType: ContentType,

  val stationType: StationType?,

  val showName: String?,

  val title: String,

  val overline: String?,

  val description: String,

  val firstEpisodesPage : EpisodesPage,

  val headerImageSrc : ImageSource,

  val relativePathUrl : MediaUrl,

  val episodesCount : Int,

  val categories: List<@JvmWildcard Any>
)
