package epg

/**
 * The headerImage of a schedule item's teaser: ImagePublishedMediaHeaderImage for images,
 * OtherHeaderImage for any other media type.
 */
interface ContentMedia {
    val _url: String?
    val onImagePublishedMedia: OnImagePublishedMedia?
}
