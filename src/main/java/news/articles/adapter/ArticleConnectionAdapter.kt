package news.articles.adapter

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import g6.f_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import model.ArticleConnection
import model.ArticleEdge
import model.PageInfo
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader

object ArticleConnectionAdapter: Adapter {

    /**
     * The branch indices in f follow this order, so reordering names changes which field each
     * branch reads.
     */
    val responseNames = listOf("edges", "pageInfo")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): Any {
        var edges: List<ArticleEdge>? = null
        // This is required: if pageInfo is absent, building the result throws
        // NullPointerException.
        var pageInfo: PageInfo? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> edges = f_2.i(ArticleEdgeAdapter.obj(false).nullable(), reader, adapterContext) as List<ArticleEdge>?
                1 -> pageInfo = PageInfoAdapter.obj(false).fromJson(reader, adapterContext) as PageInfo?
                else -> return ArticleConnection(edges = edges, pageInfo = pageInfo!!)
            }
        }
    }
}
