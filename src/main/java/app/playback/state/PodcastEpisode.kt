/*
 * A content source naming an episode by reference, plus its podcast's id.
 */
package app.playback.state

import app.content4.ContentId
import app.content4.ContentReference

data class PodcastEpisodeState(
  val episodeContentReference: ContentReference,
  val podcastId: ContentId,
) : ContentSource
