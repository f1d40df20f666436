// Stand-in content server (see ContentServer.kt): catch-up and the content tree. An item's
// children are the catalog items whose _parent is it, in their _sortOrder; media "uri" values are
// stored as paths and answered as this server's URLs with the asked crop.
package contentserver

import graphql.schema.DataFetcher

class CatchupResolvers : ContentResolvers {
    override fun fetchers(data: ContentData): Map<String, DataFetcher<*>> = mapOf(
        "MediaWithCrops.uri" to DataFetcher { env ->
            data.url(env.getSource<Map<String, Any?>>()!!["uri"] as String?, "ABSOLUTE", env.getArgument<String>("cropAlias"))
        },
    )
}

/** The items whose _parent is the item [id], by _sortOrder (descending for _sortOrder_DESC). */
fun ContentData.children(id: Any?, order: String?): List<Map<String, Any?>> {
    val children = items().filter { (deref(it["_parent"]) as Map<*, *>?)?.get("_id") == id }
        .sortedBy { (it["_sortOrder"] as Number?)?.toInt() ?: 0 }
    return if (order == "_sortOrder_DESC") children.reversed() else children
}
