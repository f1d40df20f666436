// Stand-in content server (see ContentServer.kt): a podcast's episode list. The episodes are the
// catalog items whose relatedPodcast is the podcast, newest first; an episode's cursor is its _id,
// so a page can start after (or end before) any episode the app holds.
package contentserver

import graphql.GraphqlErrorException
import graphql.schema.DataFetcher

class PodcastResolvers : ContentResolvers {
    override fun fetchers(data: ContentData): Map<String, DataFetcher<*>> = mapOf(
        "AudioPodcastPublishedContent.episodeList" to episodeList(data),
        "VideoPodcastPublishedContent.episodeList" to episodeList(data),
    )

    /** The index of the episode whose _id is [cursor]; a cursor this server did not give is an error. */
    private fun position(episodes: List<Map<String, Any?>>, cursor: String): Int =
        episodes.indexOfFirst { it["_id"] == cursor }.takeIf { it >= 0 }
            ?: throw GraphqlErrorException.newErrorException().message("Unknown cursor: $cursor").build()

    private fun episodeList(data: ContentData) = DataFetcher { env ->
        val podcastId = env.getSource<Map<String, Any?>>()!!["_id"]
        val episodes = data.items()
            .filter { (data.deref(it["relatedPodcast"]) as Map<*, *>?)?.get("_id") == podcastId }
            .sortedByDescending { ((it["publishedAt"] as Map<*, *>?)?.get("unixSeconds") as Number?)?.toLong() ?: 0L }
        // A page starts after the cursor "after" and ends before the cursor "before".
        val start = env.getArgument<String>("after")?.let { position(episodes, it) + 1 } ?: 0
        val limit = env.getArgument<String>("before")?.let { position(episodes, it) } ?: episodes.size
        val first = env.getArgument<Int>("first")
        val end = if (first == null) limit else (start + first).coerceAtMost(limit)
        val pageItems = episodes.subList(start, end.coerceAtLeast(start))
        mapOf(
            "edges" to pageItems.map { mapOf("cursor" to it["_id"], "node" to it) },
            "totalCount" to episodes.size,
            "pageInfo" to mapOf(
                "hasNextPage" to (end < episodes.size),
                "hasPreviousPage" to (start > 0),
                "startCursor" to pageItems.firstOrNull()?.get("_id"),
                "endCursor" to pageItems.lastOrNull()?.get("_id"),
            ),
        )
    }
}
