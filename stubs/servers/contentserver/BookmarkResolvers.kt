// Stand-in content server (see ContentServer.kt): the signed-in user's bookmarks, the data's
// "bookmarks" map of each user's list of {id, path, typeName}, and the catalog items they point
// at. A request without a user has none, and can't save or delete one.
package contentserver

import graphql.schema.DataFetcher
import graphql.schema.DataFetchingEnvironment
import java.time.Instant

class BookmarkResolvers : ContentResolvers {
    @Suppress("UNCHECKED_CAST")
    override fun fetchers(data: ContentData): Map<String, DataFetcher<*>> {
        val users = data.map("bookmarks")
        fun bookmarks(env: DataFetchingEnvironment) = data.user(env)?.let { users.getOrPut(it) { ArrayList<Map<String, Any?>>() } as MutableList<Map<String, Any?>> }
        return mapOf(
            "UserPreferences.myContent" to DataFetcher { env ->
                val mediaType = env.getArgument<Any>("mediaType").toString()
                val items = bookmarks(env).orEmpty().filter { mediaType == "ALL" || data.item(it["id"] as String)?.get("mediaType") == mediaType }
                mapOf("model" to mapOf("items" to items))
            },
            "ContentByIds.myContentItems" to DataFetcher { env ->
                val found = env.getArgument<List<String?>>("contentIds")!!.mapNotNull { data.item(it) }
                page(found, env.getArgument<Int>("first"), env.getArgument<String>("after")).let { page ->
                    page + ("items" to (page["items"] as List<Map<String, Any?>>).map { item ->
                        mapOf(
                            "id" to item["_id"],
                            "typeName" to item["__typename"],
                            "headline" to item["headline"],
                            "headerImage" to data.url((data.deref(item["headerImage"]) as Map<*, *>?)?.get("_url") as String?, "ABSOLUTE", null),
                            "publishDate" to ((item["publishedAt"] as Map<*, *>?)?.get("unixSeconds") as Number?)?.let { Instant.ofEpochSecond(it.toLong()).toString() },
                            "mediaId" to item["mediaId"],
                            "duration" to item["duration"],
                        )
                    })
                }
            },
            "UserPreferencesMutation.add" to DataFetcher { env ->
                val entry = env.getArgument<Map<String, Any?>>("myContentEntry")!!
                val bookmarks = bookmarks(env)
                when {
                    bookmarks == null -> status(401, "Not signed in")
                    data.item(entry["id"] as String) == null -> status(404, "Unknown content ${entry["id"]}")
                    bookmarks.any { it["id"] == entry["id"] } -> status(409, "Already bookmarked")
                    else -> {
                        bookmarks.add(LinkedHashMap(entry))
                        status(200, "Bookmarked")
                    }
                }
            },
            "UserPreferencesMutation.delete" to DataFetcher { env ->
                val bookmarks = bookmarks(env) ?: return@DataFetcher status(401, "Not signed in")
                if (bookmarks.removeIf { it["id"] == env.getArgument<String>("id") }) status(200, "Removed")
                else status(404, "Not bookmarked")
            },
        )
    }
}
