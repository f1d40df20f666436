/*
 * Holds the response-name lists used when selecting fields. A name's position is the index
 * selectName returns for it, so __typename is index 0 in every list. Four of the lists also select
 * _url at index 1, and the others select __typename alone.
 */
package app.content.published

/*
 * The response names TeaserListItemAdapter selects before each fragment pass.
 */

object ImageMediaFields {
    /**
     * Index 1 stands for _url only in the four lists that include it, and reordering a list shifts
     * the index of every name in it.
     */
    val fieldNames: List<String> = listOf("__typename", "_url")
}

object UmbracoRoot {
    val fieldNames: List<String> = listOf("__typename", "_url")
}

object TeaserImageAdapter {
    val fieldNames: List<String> = listOf("__typename")
}

object VideoPodcastFields {
    val fieldNames: List<String> = listOf("__typename")
}

object AudioPodcastFields {
    val fieldNames: List<String> = listOf("__typename")
}

object ShowAudioFields {
    val fieldNames: List<String> = listOf("__typename")
}

object TeaserDetailFields {
    val fieldNames: List<String> = listOf("__typename")
}

object CurrentShowAdapter {
    val fieldNames: List<String> = listOf("__typename")
}

object BrightcoveFields {
    val fieldNames: List<String> = listOf("__typename")
}

object ImageSectionFields {
    val fieldNames: List<String> = listOf("__typename")
}

object EpisodeEdge {
    val fieldNames: List<String> = listOf("__typename")
}

object QuoteSectionFields {
    val fieldNames: List<String> = listOf("__typename")
}

object PublishedAtRaw {
    val fieldNames: List<String> = listOf("__typename")
}

object NodeItemAdapter {
    val fieldNames: List<String> = listOf("__typename")
}

object ConnectionData {
    val fieldNames: List<String> = listOf("__typename", "_url")
}

object VideoTeaserDetailPublishedContent {
    val fieldNames: List<String> = listOf("__typename", "_url")
}
