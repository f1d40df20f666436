/*
 * Holds the name lists that response readers pass to selectName, which returns a name's position
 * in the list; most hold only __typename, so for them only index 0 is a match.
 */
package app.publishedcontent.parsers

/*
 * The response-name lists PublishedContentAdapter selects with before each fragment pass: the
 * fields each variant reads itself, ahead of the rewind.
 */

object AudioTeaserHeroFieldNames {
    @JvmField
    val fieldNames: List<String> = listOf("__typename")
}

object ResponseAdapters {
    @JvmField
    val fieldNames: List<String> = listOf("__typename")
}

object CatchupItemAdapter {
    @JvmField
    val fieldNames: List<String> = listOf("__typename")
}

object AudioTeaserOtherFieldNames {
    @JvmField
    val fieldNames: List<String> = listOf("__typename")
}

/**
 * With two names, selectName gives 0 for __typename and 1 for _url, so a reader using this list
 * branches on both; swapping the order swaps the indices.
 */
object CoroutineLauncher {
    @JvmField
    val fieldNames: List<String> = listOf("__typename", "_url")
}

object HeroSeasonLatestEpisodeFieldNames {
    @JvmField
    val fieldNames: List<String> = listOf("__typename", "_url")
}

object TeaserListItemAdapter {
    @JvmField
    val fieldNames: List<String> = listOf("__typename")
}

object HeaderImageSupertype {
    @JvmField
    val fieldNames: List<String> = listOf("__typename")
}

object VideoSeasonItemFieldNames {
    @JvmField
    val fieldNames: List<String> = listOf("__typename")
}

object UmbracoRoot {
    @JvmField
    val fieldNames: List<String> = listOf("__typename")
}

object ChannelShowParentFieldNames {
    @JvmField
    val fieldNames: List<String> = listOf("__typename")
}

object Navigate {
    @JvmField
    val fieldNames: List<String> = listOf("__typename")
}
