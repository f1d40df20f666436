package app.content.published

/*
 * The union and interface parts of the NewsDetail and BrightcoveSectionDetails fragments that their
 * variant classes implement.
 */

/** teaserBlockList.content: one variant per published element type, plus Other. */
interface PublishedElementContent {
    val __typename: String
    val brightcoveSection: BrightcoveSection?
    val imageSection: ImageSection?
    val embedContentSection: EmbedContentSection?
    val quoteSection: QuoteSection?
    val richContentSection: RichContentSection?
}

/** NewsDetail.headerImage: ImagePublishedMedia or any other media. */
interface MediaHeaderImage {
    val _url: String?
    val onImagePublishedMedia: ImageMediaDescription?
}

/** The headerImage of BrightcoveSectionDetails' BaseDetailPagePublishedContent part. */
interface ContentHeaderImage {
    val _url: String?
    val onImagePublishedMedia: ImageBlurHash?
}

/** ... on BaseDetailPagePublishedContent { badges headline headerImage ... } */
interface BaseDetailPagePublishedContent {
    val badges: List<Any?>?
    val headline: String
    val headerImage: ContentHeaderImage
    val audioTeaser: AudioTeaserRelatedPodcast?
    val videoTeaser: VideoTeaserRelatedPodcast?
}

/** The BrightcoveSectionDetails fragment on BaseMediaDetailPagePublishedContent. */
interface BrightcoveSectionDetails {
    val typeName: String
    val mediaId: String
    val duration: String?
    val onBaseDetailPagePublishedContent: BaseDetailPagePublishedContent?
}

/** A Brightcove section's detail: a BaseMediaDetailPagePublishedContent or any other type. */
interface PublishedContentDetail {
    val brightcoveSectionDetails: BrightcoveSectionDetails?
}

/** A video teaser's relatedPodcast: VideoPodcastPublishedContent or any other type. */
interface RelatedPodcast {
    val videoPodcast: VideoPodcastHeadline?
}

/** An audio teaser's relatedPodcast: AudioPodcastPublishedContent or any other type. */
interface RelatedAudioPodcast {
    val onAudioPodcastPublishedContent: AudioPodcastHeadline?
}
