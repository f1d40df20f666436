package app.content.graphql

/**
 * adUnitId may be null, and videoMelvaTra must be supplied at construction.
 */
data class OnVideoPodcastPublishedContent(
    val __typename: String,
    val adUnitId: String?,
    val videoMelvaTra: VideoMelvaTra
)
