package app.content.detail

import app.contentstate.ContentStateStore
import app.content.detail.DetailErrorHandler as ResponseMapper
import app.core.createStateFlow
import app.episodes.ApolloSource
import app.episodes.FetchAudioContentSuspend
import app.episodes.FetchVideoContentSuspend
import app.state.ApiError
import app.state.ApiErrorResult
import app.state.DataState
import app.content4.ContentType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach
import app.audio.content.ContentMetadata
import app.audio.content.ForContent
import app.audio.content.ForDownloads
import app.audio.content.ForEmbedded
import app.audio.content.ForPodcastEpisode
import app.audio.content.ForStation
import app.content.model.ContentDetailHeader
import app.content4.BrightcoveMediaId
import app.content4.EmptyImage
import app.content4.ImageSource
import app.content4.ImageUrls
import app.content4.MediaUrl
import app.podcast.model.Episode
import app.downloads.DownloadsRepository
import app.playback.state.AudioStreamType
import app.playback.state.DownloadsState
import app.playback.state.EmbeddedSectionState
import app.playback.state.PlayerMetaData
import app.playback.state.PodcastEpisodeState
import app.playback.state.PreRecordedState
import app.playback.state.StreamType
import app.result.ApiResult
import app.result.ApiSuccessResult
import app.radio.model.displayName
import app.stations2.StationRepository
import app.radio.model.StationDetails
import app.stations.StationDataSource
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.flow.firstOrNull
import media.getPosterImageUrl
import media.getVideoId
import kotlin.time.Duration.Companion.milliseconds

class ContentDetailRepository(
  val contentDetailGraphQlDataSource: ApolloSource,
  val detailsHeaderPreviewDataSource: ContentStateStore
) {
  /**
   * Only VIDEO and AUDIO are fetched; any other type yields a single error result with no network
   * call.
   */
  fun loadContentDetail(contentId: String, contentType: ContentType): Flow<DataState<*>> {
    // onEach runs before each state reaches downstream collectors, so the preview store is updated
    // first.
    return when (contentType) {
      ContentType.VIDEO -> createStateFlow(
        ResponseMapper(3, null, 5),
        FetchVideoContentSuspend(contentDetailGraphQlDataSource, contentId, null)
      )
      ContentType.AUDIO -> createStateFlow(
        ResponseMapper(3, null, 2),
        FetchAudioContentSuspend(contentDetailGraphQlDataSource, contentId, null)
      )
      else -> flowOf<DataState<*>>(ApiErrorResult(ApiError("content type must be AUDIO and VIDEO")))
    }.onEach { ContentDetailCollector(this).collect(it) }
  }

  /**
   * The metadata of what the player holds now, with the texts and image of its kind of content:
   * the station's show on air, the content's detail header, the download's saved data. Without
   * them (no answer yet, an error) the video's name and poster stand in. Nothing held, or a video
   * shown as TV, gives null.
   */
  suspend fun resolvePlayable(
    current: PlayerMetaData?,
    stationsRepository: StationRepository,
    downloadsRepository: DownloadsRepository
  ): ContentMetadata? {
    val video = current?.video ?: return null
    val mediaId = BrightcoveMediaId(video.getVideoId())
    val duration = video.durationLong.milliseconds
    val poster: ImageSource = video.getPosterImageUrl()?.let { ImageUrls(it) } ?: EmptyImage
    return when (val source = current.streamType) {
      is StreamType.TV -> null
      is AudioStreamType -> {
        // The show on air, as the first commit's ContentItemMapperFunction (kind 0) takes the station
        // details' headline and image (a song would be stale once the next one plays).
        val show = (StationDataSource(stationsRepository.stationsGraphQlDataSource).fetchStationDetails(source.stationType).last() as? ApiSuccessResult<*>)
          ?.data as? StationDetails
        ForStation(source, mediaId, duration, show?.headline ?: video.name, show?.headerImage ?: poster, source.stationType.displayName)
      }
      is PreRecordedState -> ForContent(source, mediaId, duration, detailHeader(source.contentReference))
      // The episode from its detail header, as the first commit's ContentItemMapperFunction (kind 2) builds it.
      is PodcastEpisodeState -> ForPodcastEpisode(source, mediaId, duration, detailHeader(source.episodeContentReference)?.let { header ->
        Episode(source.podcastId, source.episodeContentReference, mediaId, header.headline, null, header.imageSrc, header.overline,
          header.text, duration, MediaUrl(header.relativePathUrl.value), header.auditInformation)
      })
      is EmbeddedSectionState -> ForEmbedded(source, mediaId, duration)
      is DownloadsState -> {
        val userId = downloadsRepository.authInfoProvider.userClaimsFlow.firstOrNull()
        val saved = userId?.let {
          downloadsRepository.downloadsMetaDataDataSource
            .getDownloadForUser(source.contentReference.id.value, it.value).firstOrNull()
        }
        ForDownloads(
          source, mediaId, duration,
          saved?.imageUrl?.let { ImageUrls(it) } ?: poster,
          saved?.overline,
          saved?.headline ?: video.name,
          saved?.relativePathUrl
        )
      }
    }
  }

  /** The detail header of the content, or null when its request fails. */
  private suspend fun detailHeader(reference: app.content4.ContentReference): ContentDetailHeader? =
    (loadContentDetail(reference.id.value, reference.type).first { it is ApiResult } as? ApiSuccessResult<*>)
      ?.data as? ContentDetailHeader
}
