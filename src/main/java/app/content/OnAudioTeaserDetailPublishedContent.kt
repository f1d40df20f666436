/*
 * Episode content: the teaser detail fragment plus an optional related podcast with its children.
 */
package app.content

import app.fragment.AudioTeaserDetail

data class OnAudioTeaserDetailPublishedContent(
    val __typename: String,
    val relatedPodcast: RelatedPodcast?,
    val audioTeaserDetail: AudioTeaserDetail
)
