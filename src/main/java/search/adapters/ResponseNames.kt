package search.adapters

// Field names that PublishedMediaAdapter selects for each shape of header image and teaser detail.
object ImagePublishedMediaNames {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "_url")
}

object OtherPublishedMediaNames {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "_url")
}

object UiEvent {
    val RESPONSE_NAMES: List<String> = listOf("__typename")
}

object SharedAdapters {
    val RESPONSE_NAMES: List<String> = listOf("__typename")
}
