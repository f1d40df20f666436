package app.content5

// The header images of the explore page's teaser details (headerImage { __typename _url(...)
// ... on ImagePublishedMedia { blurHashString } }), as the adapters read them: the image variant
// (ImageHeaderData*, ImageHeaderImageAlt) names the URL url, the other-type variant
// (OtherHeaderImage*) names it _url after the field. Each variant overrides one of the two names;
// the other reads it.

/**
 * headerImage of a teaser detail: RadioDetailPublishedContent (ImageHeaderData6 / OtherHeaderImage,
 * PublishedContentAdapter kind 5), AudioTeaserDetail (1: ImageHeaderImageAlt / OtherHeaderImage1,
 * kind 0), VideoTeaserDetail (2, kind 1), AudioPodcast (3, kind 2), VideoPodcast (4, kind 3),
 * LivestreamVideo (5, kind 4); the numbered names are the same interface.
 */
interface HeaderImageSource {
    val `_url`: String? get() = url
    val url: String? get() = `_url`
}

typealias HeaderImageSource1 = HeaderImageSource
typealias HeaderImageSource2 = HeaderImageSource
typealias HeaderImageSource3 = HeaderImageSource
typealias HeaderImageSource4 = HeaderImageSource
typealias HeaderImageSource5 = HeaderImageSource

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
