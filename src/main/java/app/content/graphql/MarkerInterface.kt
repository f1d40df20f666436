package app.content.graphql

/**
 * The headerImage of an episodeList node (small_16x9 crop): an ImagePublishedMedia
 * (ImagePublishedMediaHeaderImage3) or any other media (OtherHeaderImage4).
 */
interface MarkerInterface
