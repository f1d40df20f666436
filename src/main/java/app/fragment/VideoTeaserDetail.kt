package app.fragment

/**
 * The videoTeaserDetail fragment on VideoTeaserDetailPublishedContent: _id _name text mediaId.
 */
data class VideoTeaserDetail(
    val _id: String,
    val _name: String?,
    val text: String?,
    val mediaId: String,
)
