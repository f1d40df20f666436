package app.podcast.graphql

import app.content.graphql3.CommonPodcastDetailsFields

/** A podcast's header image: its _url and, on ImagePublishedMedia, the blur hash. */
interface HeaderImage {
    val _url: String?
    val onImagePublishedMedia: OnImagePublishedMedia?
}

/** byId of the audio podcast details query: the podcast's fields when it is an audio podcast. */
interface PublishedContentUnion {
    val onAudioPodcastPublishedContent: AudioPodcastContentUnion?
}

/** The AudioPodcastPublishedContent selection of the audio podcast details query. */
interface AudioPodcastContentUnion {
    val adUnitId: String?
    val _id: String
    val categories: List<String?>?
    val station: String?
    val showName: String?
    val headerImage: HeaderImage
    val text: String?
    val audioPodcastEpisodeList: AudioPodcastEpisodeList?
    val commonPodcastDetailsFields: CommonPodcastDetailsFields
}

/** byId of the video podcast details query. */
interface ContentByIdUnion {
    val onVideoPodcastPublishedContent: VideoPodcastContentUnion?
}

/** The VideoPodcastPublishedContent selection of the video podcast details query. */
interface VideoPodcastContentUnion {
    val adUnitId: String?
    /** The podcast's _id; the models name it _id or contentId, each reads the other. */
    val _id: String get() = contentId
    val contentId: String get() = _id
    val categories: List<Any?>?
    val station: String?
    val showName: String?
    val headerImage: HeaderImage
    val text: String?
    val videoPodcastEpisodeList: VideoPodcastEpisodeList?
    val commonPodcastDetailsFields: CommonPodcastDetailsFields
}

/** byId of the video podcast episodes query. */
interface VideoPodcastByIdUnion {
    val onVideoPodcastPublishedContent: VideoPodcastContentFragment?
}
