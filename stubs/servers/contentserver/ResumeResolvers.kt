// Stand-in content server (see ContentServer.kt): resume positions, the data's "resume" map of
// viewer id to {video_id, playhead_seconds, timestamp} entries.
package contentserver

import graphql.schema.DataFetcher

class ResumeResolvers : ContentResolvers {
    override fun fetchers(data: ContentData): Map<String, DataFetcher<*>> = mapOf(
        "Query.xdrData" to DataFetcher { env ->
            val wanted = env.getArgument<String>("videoIds")?.split(',')?.map { it.trim() }
            val items = (data.map("resume")[env.getArgument<String>("viewerId")] as List<*>? ?: emptyList<Any>())
                .filter { wanted == null || (it as Map<*, *>)["video_id"] in wanted }
            mapOf("items" to items)
        },
    )
}
