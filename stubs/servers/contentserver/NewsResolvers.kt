// Stand-in content server (see ContentServer.kt): the news article list and content by id or by page path.
// The list is the data's "newsArticles" (teasers of NewsArticle and NewsMediaArticle); byId reads the
// content catalog.
package contentserver

import graphql.schema.DataFetcher

class NewsResolvers : ContentResolvers {
    @Suppress("UNCHECKED_CAST")
    override fun fetchers(data: ContentData): Map<String, DataFetcher<*>> = mapOf(
        "NewsArticleQuery.articleList" to DataFetcher { env ->
            val topics = env.getArgument<List<String?>>("topics")?.filterNotNull()
            val tag = env.getArgument<String>("tag")
            val timeline = env.getArgument<String>("timeline")
            val author = env.getArgument<String>("author")
            var articles = (data.deref(data.list("newsArticles")) as List<Map<String, Any?>?>).filterNotNull()
                .filter { topics.isNullOrEmpty() || (it["topics"] as List<*>? ?: emptyList<Any>()).any { t -> t in topics } }
                .filter { tag == null || tag in (it["tags"] as List<*>? ?: emptyList<Any>()) }
                .filter { timeline == null || (it["timeline"] as Map<*, *>?)?.get("_id") == timeline }
                .filter { author == null || (it["authorDetails"] as Map<*, *>?)?.get("fullName") == author }
                .filter { env.getArgument<Any>("tab")?.toString() != "TRENDING" || it["isTrending"] == true }
                .sortedByDescending { ((it["publishedAt"] as Map<*, *>?)?.get("unixSeconds") as Number?)?.toLong() ?: 0L }
            if (env.getArgument<Boolean>("pinBreakingNews") == true) {
                articles = articles.sortedByDescending { it["isBreakingNews"] == true }
            }
            page(articles.map { mapOf("id" to it["_id"], "article" to it) }, env.getArgument<Int>("first"), env.getArgument<String>("after"))
        },
        "UmbracoContent.byId" to DataFetcher { env -> data.item(env.getArgument<String>("id")) },
        "UmbracoContent.byUrl" to DataFetcher { env -> data.items().firstOrNull { it["_url"] == env.getArgument<String>("url") } },
    )
}
