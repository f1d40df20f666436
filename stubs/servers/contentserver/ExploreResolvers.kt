// Stand-in content server (see ContentServer.kt): the explore tab. "explore" of the data holds the
// hero teasers ({headline, teaserImage{uri}, backgroundColor, subline, teaserDetail}) and the live
// video streams ({title, stationName, headerImage{uri}, progressBarColor, mediaId, station}). A
// media type filter keeps the hero teasers whose detail is of that media type; live video streams
// are video, so an AUDIO filter has none.
package contentserver

import graphql.schema.DataFetcher

class ExploreResolvers : ContentResolvers {
    @Suppress("UNCHECKED_CAST")
    override fun fetchers(data: ContentData): Map<String, DataFetcher<*>> = mapOf(
        "HomeContent.explore" to DataFetcher { env ->
            val mediaType = env.getArgument<Any>("mediaType")?.toString()?.takeIf { it != "ALL" }
            val explore = data.map("explore")
            val heroes = (explore["heroTeaserList"] as List<Map<String, Any?>>? ?: emptyList())
                .map { it + ("teaserDetail" to data.deref(it["teaserDetail"])) }
                .filter { mediaType == null || (it["teaserDetail"] as Map<String, Any?>?)?.get("mediaType") == mediaType }
            val livestreams = if (mediaType == "AUDIO") emptyList() else explore["livestreamTeaserList"] as List<Any?>? ?: emptyList()
            mapOf(
                "heroReelDetail" to mapOf("heroTeaserList" to heroes),
                "livestreamDetail" to mapOf("livestreamTeaserList" to livestreams),
            )
        },
        "TeaserImage.uri" to DataFetcher { env ->
            val image = env.getSource<Map<String, Any?>>()
            data.url(image?.get("uri") as String?, "ABSOLUTE", env.getArgument<String>("cropAlias"))
        },
    )
}
