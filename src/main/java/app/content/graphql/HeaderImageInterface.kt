package app.content.graphql

/**
 * The headerImage of an EpisodeBySeasonFragment node (small_16x9 crop, blur hash when it is an
 * ImagePublishedMedia): PublishedMediaHeaderImageFragment, or OtherHeaderImage for other media.
 */
interface HeaderImageInterface {
    val small16x9: String?
    val onImagePublishedMedia: OnImagePublishedMedia?
}
