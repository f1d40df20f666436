// Stand-in content server (see ContentServer.kt): search over the content catalog. A query
// matches the headline, overline or text of an item, ignoring case; mediaType AUDIO or VIDEO keeps
// the items whose "mediaType" is that type.
package contentserver

import graphql.schema.DataFetcher

class SearchResolvers : ContentResolvers {
    override fun fetchers(data: ContentData): Map<String, DataFetcher<*>> = mapOf(
        "Search.query" to DataFetcher { env ->
            val words = env.getArgument<String>("query")!!.trim().lowercase()
            val mediaType = env.getArgument<Any>("mediaType")?.toString()
            val found = data.items().filter { item ->
                listOf("headline", "overline", "text").any { (item[it] as String?)?.lowercase()?.contains(words) == true }
            }.filter { mediaType == null || mediaType == "ALL" || it["mediaType"] == mediaType }
            val skip = env.getArgument<Int>("skip")!!.coerceIn(0, found.size)
            val take = env.getArgument<Int>("take")!!.coerceAtLeast(0)
            mapOf(
                "total" to found.size.toDouble(),
                "results" to found.drop(skip).take(take).map { item ->
                    mapOf(
                        "id" to item["_id"],
                        "headerImage" to data.url((data.deref(item["headerImage"]) as Map<*, *>?)?.get("_url") as String?, "ABSOLUTE", null),
                        "headline" to item["headline"],
                        "overline" to item["overline"],
                        "text" to item["text"],
                        "typename" to item["__typename"],
                    )
                },
            )
        },
    )
}
