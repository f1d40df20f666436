package app.ui.liveaudio

import app.destination.AudioContentDetail
import app.podcast.model.Episode
import navigation2.AppNavigator

/** The next podcast episode opens on its own audio detail page. */
internal fun AppNavigator.navigate(episode: Episode) =
    navigate(AudioContentDetail(episode.episodeContentReference.id.value))
