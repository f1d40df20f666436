/*
 * Reads one connection object of the article list from JSON, passing each edge to
 * ArticleEdgeAdapter and the paging block to PageInfoAdapter; it cannot write one back.
 */
package news.articles.adapter

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import l6.n_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import model.ArticleConnection
import model.ArticleEdge
import model.PageInfo
import q3.j_2
import com.apollographql.apollo3.api.Adapter
import u3.d_2
import com.apollographql.apollo3.api.json.JsonReader

object ArticleConnectionAdapter: Adapter<ArticleConnection> {

    val responseNames = listOf("edges", "pageInfo")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): ArticleConnection {
        var edges: List<ArticleEdge?>? = null
        var pageInfo: PageInfo? = null
        while (true) {
            // selectName gives the index of the next name in responseNames; any other result ends
            // the loop and builds the connection.
            when (reader.selectName(responseNames)) {
                // Both the edges list and each entry in it may be null.
                0 -> edges = ArticleEdgeAdapter.obj(false).nullable().list().nullable().fromJson(reader, adapterContext)
                // pageInfo has no nullable() and is required: if it never appears, pageInfo!!
                // throws when the result is built.
                1 -> pageInfo = PageInfoAdapter.obj(false).fromJson(reader, adapterContext) as PageInfo?
                else -> return ArticleConnection(edges = edges, pageInfo = pageInfo!!)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleConnection) = throw UnsupportedOperationException()
}
