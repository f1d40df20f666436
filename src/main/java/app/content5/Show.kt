package app.content5

/**
 * One live video stream of the explore page (livestreamTeaserList). Every field may be null.
 */
data class Show(
    val title: String?,
    val stationName: String?,
    val headerImage: HeaderImageUri?,
    val progressBarColor: String?,
    val mediaId: String?
)
