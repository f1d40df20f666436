// Stand-in content server (see ContentServer.kt): the reels of the pages. "pages" names each page's
// reels in order ({"title", "reel": id of "reels", optional "mediaType"}); "reels" holds the reel
// models with their teaser lists. A media reel's teasers are filtered by the teasers' mediaType, on a page
// by the asked media type or else the page entry's.
package contentserver

import graphql.schema.DataFetcher
import graphql.schema.DataFetchingEnvironment

class ReelResolvers : ContentResolvers {
    @Suppress("UNCHECKED_CAST")
    override fun fetchers(data: ContentData): Map<String, DataFetcher<*>> {
        /** The reels of a page for a media type (all without one), a page of them; null for an unknown page. */
        fun reelList(page: String, env: DataFetchingEnvironment): Map<String, Any?>? {
            val reels = data.map("pages")[page] as List<Map<String, Any?>>? ?: return null
            val mediaType = env.getArgument<Any>("mediaType")?.toString()
            val shown = reels.filter { mediaType == null || mediaType == "ALL" || it["mediaType"] == null || it["mediaType"] == mediaType }
                .map {
                    // A media reel keeps the teasers of the page's media type (the asked one, else the reel's own).
                    val type = mediaType?.takeIf { t -> t != "ALL" } ?: it["mediaType"]
                    val reel = data.map("reels")[it["reel"]] as Map<String, Any?>?
                    val detail = if (type == null || reel?.get("__typename") != "MediaReelModelGraphType") reel
                        else reel + ("teaserList" to (reel["teaserList"] as List<Map<String, Any?>>)
                            .filter { t -> (data.deref(t["teaserDetail"]) as Map<*, *>?)?.get("mediaType").let { m -> m == null || m == type } })
                    mapOf("title" to it["title"], "reelDetail" to detail)
                }
            return page(shown, env.getArgument<Int>("first"), env.getArgument<String>("after"))
        }

        return mapOf(
            "EvtaZaPage.reelList" to DataFetcher { env -> reelList(env.getArgument<String>("id")!!, env) },
            "HomeContent.reelList" to DataFetcher { env -> reelList("home", env) },
            "AodHome.reelList" to DataFetcher { env -> reelList("audio", env) },
            "VodHome.reelList" to DataFetcher { env -> reelList("video", env) },
            "Reel.detail" to DataFetcher { env -> env.getSource<Map<String, Any?>>()!!["reelDetail"] },
            "Catchup.mediaReelByConfiguration" to DataFetcher { env ->
                val reel = data.map("reels")[env.getArgument<Any>("reelId").toString()] as Map<String, Any?>?
                reel?.takeIf { it["__typename"] == "MediaReelModelGraphType" }?.let { it + ("mediaType" to env.getArgument<Any>("mediaType").toString()) }
            },
            "MediaReelConfiguration.teaserList" to DataFetcher { env ->
                val reel = env.getSource<Map<String, Any?>>()!!
                val mediaType = reel["mediaType"]
                val teasers = (reel["teaserList"] as List<Map<String, Any?>>).map { data.deref(it["teaserDetail"]) as Map<String, Any?> }
                    .filter { mediaType == "ALL" || it["mediaType"] == null || it["mediaType"] == mediaType }
                val page = page(teasers, env.getArgument<Int>("first"), env.getArgument<String>("after"))
                val cursors = (page["edges"] as List<Map<String, Any?>>).map { it["cursor"] }
                mapOf("pageInfo" to page["pageInfo"], "items" to (page["items"] as List<Any?>).mapIndexed { i, teaser ->
                    mapOf("paginationCursor" to cursors[i], "teaserDetail" to teaser)
                })
            },
        )
    }
}
