package app.search2

import app.content4.ContentReference
import app.content4.ContentType
import app.destination.AudioContentDetail
import app.destination.AudioPodcastDetails
import app.destination.LivestreamContentDetail
import app.destination.NewsDetails
import app.destination.RadioShowDetail
import app.destination.VideoContentDetail
import app.destination.VideoPodcastDetails
import app.destination.VideoSeasonEpisodes
import navigation2.AppNavigator

/**
 * Opens the page of the content [reference] names (a search result's tap): the destination of
 * its type, as a link to the content opens it (app.session.AuthRedirectContinuation, without the
 * link's campaign); a season shows its season picker, the specials don't.
 */
fun AppNavigator.openContent(reference: ContentReference) {
    val id = reference.id.value
    navigate(
        when (reference.type) {
            ContentType.NEWS -> NewsDetails(id)
            ContentType.RADIO -> RadioShowDetail(id)
            ContentType.AUDIO_PODCAST -> AudioPodcastDetails(id)
            ContentType.VIDEO_PODCAST -> VideoPodcastDetails(id)
            ContentType.VIDEO -> VideoContentDetail(id)
            ContentType.VIDEO_SEASON -> VideoSeasonEpisodes(id, true)
            ContentType.VIDEO_SPECIALS -> VideoSeasonEpisodes(id, false)
            ContentType.AUDIO -> AudioContentDetail(id)
            ContentType.VIDEO_LIVESTREAM -> LivestreamContentDetail(id)
        },
    )
}
