/*
 * Holds, for each branch of PublishedContentAdapter, the names it selects from an object before
 * its fragment passes, with one list per branch. A type-specific branch and its Other counterpart
 * carry equal lists, so both read the same fields whichever type the object turns out to be.
 */
package app.content.adapter

/*
 * The response names each PublishedContentAdapter branch selects before its fragment passes.
 */

object ImagePublishedMediaAudioImageAdapter {
    /**
     * The image branches read the media's __typename and _url.
     */
    val responseFields: List<String> = listOf("__typename", "_url")
}

object OtherAudioImageAdapter {
    val responseFields: List<String> = listOf("__typename", "_url")
}

/**
 * These four teaser detail branches all read __typename and _id, so choosing between them changes
 * no selected name.
 */
object BaseDetailPagePublishedContentTeaserDetailAdapter {
    val responseFields: List<String> = listOf("__typename", "_id")
}

object VideoSeasonTeaserDetailAdapter {
    val responseFields: List<String> = listOf("__typename", "_id")
}

object VideoSpecialsTeaserDetailAdapter {
    val responseFields: List<String> = listOf("__typename", "_id")
}

object OtherTeaserDetailAdapter {
    val responseFields: List<String> = listOf("__typename", "_id")
}

object ImagePublishedMediaVideoImageAdapter {
    val responseFields: List<String> = listOf("__typename", "_url")
}

object OtherVideoImageAdapter {
    val responseFields: List<String> = listOf("__typename", "_url")
}

/**
 * The parent, latest-episode and related-season branches select only __typename before their
 * fragment passes.
 */
object ChannelShowPublishedContentParent1Adapter {
    val responseFields: List<String> = listOf("__typename")
}

object OtherParent1Adapter {
    val responseFields: List<String> = listOf("__typename")
}

object ChannelShowPublishedContentParentAdapter {
    val responseFields: List<String> = listOf("__typename")
}

object OtherParentAdapter {
    val responseFields: List<String> = listOf("__typename")
}

object HeroPodcastLatestEpisodeAdapter {
    val responseFields: List<String> = listOf("__typename")
}

object OtherHeroPodcastLatestEpisodeAdapter {
    val responseFields: List<String> = listOf("__typename")
}

object VideoTeaserDetailAdapter {
    val responseFields: List<String> = listOf("__typename", "_id")
}

object OtherVideoTeaserDetailAdapter {
    val responseFields: List<String> = listOf("__typename", "_id")
}

object VideoSeasonRelatedSeasonAdapter {
    val responseFields: List<String> = listOf("__typename")
}

object OtherRelatedSeasonAdapter {
    val responseFields: List<String> = listOf("__typename")
}
