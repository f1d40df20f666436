package app.radio.adapter

// Field names that PublishedMediaAdapter selects for each shape of header image and teaser detail.
object ImagePublishedMediaHeaderImageAdapter {
    val RESPONSE_KEYS: List<String> = listOf("__typename", "_url")
}

object OtherHeaderImageAdapter {
    val RESPONSE_KEYS: List<String> = listOf("__typename", "_url")
}

object BaseDetailPageTeaserDetailAdapter {
    val RESPONSE_KEYS: List<String> = listOf("__typename", "backgroundColor")
}

object OtherTeaserDetailAdapter {
    val RESPONSE_KEYS: List<String> = listOf("__typename", "backgroundColor")
}
