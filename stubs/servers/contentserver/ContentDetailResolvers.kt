// Stand-in content server (see ContentServer.kt): content detail. Items are looked up by their
// mediaId (a video podcast's episode list is PodcastResolvers'); a season's episodes are its
// children, paged backward (the last items before a cursor).
package contentserver

import graphql.schema.DataFetcher
import graphql.schema.DataFetchingEnvironment

class ContentDetailResolvers : ContentResolvers {
    override fun fetchers(data: ContentData): Map<String, DataFetcher<*>> = mapOf(
        "Query.byMediaId" to DataFetcher { emptyMap<String, Any?>() },
        "ByMediaId.getList" to DataFetcher { env ->
            val ids = env.getArgument<List<String?>>("mediaIds").orEmpty()
            mapOf("items" to ids.map { id -> mapOf("detail" to data.items().firstOrNull { id != null && it["mediaId"] == id }) })
        },
        "VideoSeasonPublishedContent._children" to DataFetcher { env -> children(data, env) },
        "VideoSpecialsPublishedContent._children" to DataFetcher { env -> children(data, env) },
    )

    /** The children by _sortOrder: the [last] before the cursor [before] when asked, else a page forward. */
    private fun children(data: ContentData, env: DataFetchingEnvironment): Map<String, Any?> {
        val items = data.children(env.getSource<Map<String, Any?>>()!!["_id"], env.getArgument<Any>("orderBy")?.toString())
        val last = env.getArgument<Int>("last")
        val before = env.getArgument<String>("before")
        if (last == null && before == null) return page(items, env.getArgument("first"), env.getArgument("after"))
        val end = endBefore(before, items.size)
        val start = if (last == null) 0 else (end - last).coerceAtLeast(0)
        return page(items, end - start, if (start == 0) null else cursorOf(start - 1))
    }

    /** The index a "before" cursor ends a list at (the list's size without one). */
    private fun endBefore(before: String?, size: Int): Int =
        if (before == null) size else (startAfter(before) - 1).coerceIn(0, size)
}
