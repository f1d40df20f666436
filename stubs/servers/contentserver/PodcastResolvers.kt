// Stand-in content server (see ContentServer.kt): a podcast's episode list. The episodes are the
// catalog items whose relatedPodcast is the podcast, newest first; an episode's cursor is its _id,
// so a page can start after any episode the app holds.
package contentserver

import graphql.GraphqlErrorException
import graphql.schema.DataFetcher

class PodcastResolvers : ContentResolvers {
    override fun fetchers(data: ContentData): Map<String, DataFetcher<*>> = mapOf(
        "AudioPodcastPublishedContent.episodeList" to episodeList(data),
        "VideoPodcastPublishedContent.episodeList" to episodeList(data),
    )

    private fun episodeList(data: ContentData) = DataFetcher { env ->
        val podcastId = env.getSource<Map<String, Any?>>()!!["_id"]
        val episodes = data.items()
            .filter { (data.deref(it["relatedPodcast"]) as Map<*, *>?)?.get("_id") == podcastId }
            .sortedByDescending { ((it["publishedAt"] as Map<*, *>?)?.get("unixSeconds") as Number?)?.toLong() ?: 0L }
        val after = env.getArgument<String>("after")
        val start = if (after == null) 0 else episodes.indexOfFirst { it["_id"] == after } + 1
        if (start == 0 && after != null) {
            throw GraphqlErrorException.newErrorException().message("Unknown cursor: $after").build()
        }
        val first = env.getArgument<Int>("first")
        val end = if (first == null) episodes.size else (start + first).coerceAtMost(episodes.size)
        val pageItems = episodes.subList(start, end)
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
