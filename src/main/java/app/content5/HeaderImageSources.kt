package app.content5

// The header images of the explore page's teaser details (headerImage { __typename _url(...)
// ... on ImagePublishedMedia { blurHashString } }), one interface per fragment as the adapters
// read them: the image variant (ImageHeaderData*, ImageHeaderImageAlt) names the URL url, the
// other-type variant (OtherHeaderImage*) names it _url after the field. Each variant overrides one
// of the two names; the other reads it.

/** headerImage of RadioDetailPublishedContent: ImageHeaderData6 / OtherHeaderImage (PublishedContentAdapter kind 5). */
interface HeaderImageSource {
    val `_url`: String? get() = url
    val url: String? get() = `_url`
}

/** headerImage of AudioTeaserDetailPublishedContent: ImageHeaderImageAlt / OtherHeaderImage1 (kind 0). */
interface HeaderImageSource1 {
    val `_url`: String? get() = url
    val url: String? get() = `_url`
}

/** headerImage of VideoTeaserDetailPublishedContent: ImageHeaderData2 / OtherHeaderImage2 (kind 1). */
interface HeaderImageSource2 {
    val `_url`: String? get() = url
    val url: String? get() = `_url`
}

/** headerImage of AudioPodcastPublishedContent: ImageHeaderData3 / OtherHeaderImage3 (kind 2). */
interface HeaderImageSource3 {
    val `_url`: String? get() = url
    val url: String? get() = `_url`
}

/** headerImage of VideoPodcastPublishedContent: ImageHeaderData4 / OtherHeaderImage4 (kind 3). */
interface HeaderImageSource4 {
    val `_url`: String? get() = url
    val url: String? get() = `_url`
}

/** headerImage of LivestreamVideoPublishedContent: ImageHeaderData5 / OtherHeaderImage5 (kind 4). */
interface HeaderImageSource5 {
    val `_url`: String? get() = url
    val url: String? get() = `_url`
}

typealias UrlProvider6 = HeaderImageSource
typealias UrlProvider2 = HeaderImageSource2
typealias UrlProvider3 = HeaderImageSource3
typealias UrlProvider4 = HeaderImageSource4
typealias UrlProvider5 = HeaderImageSource5

/**
 * headerImage of a detail page (... on BaseDetailPagePublishedContent { _id headline headerImage }):
 * ImageHeaderImage / OtherHeaderImage6 (kind 7).
 */
interface ImageHeaderImageSource {
    val url: String?
    val imagePublishedMedia: ImageBlurHash?
}

typealias ChapterTextHolder = ImageHeaderImageSource

/** headerImage of a livestream asset (ContentAsset): ImageHeaderData / OtherHeaderImageSource (kind 9). */
interface CardTextHolder {
    val url: String?
    val onImagePublishedMedia: AuthorHolder?
}

typealias UrlProvider = CardTextHolder
