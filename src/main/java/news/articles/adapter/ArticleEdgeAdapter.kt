/*
 * Reads one edge of the article list, pairing a required cursor string with an optional node
 * parsed by ArticleNodeAdapter; writing is unsupported.
 */
package news.articles.adapter

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.StringAdapter
import l6.n_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import model.ArticleEdge
import model.ArticleNode
import q3.j_2
import com.apollographql.apollo3.api.Adapter
import q3.k_2
import u3.d_2
import com.apollographql.apollo3.api.json.JsonReader

object ArticleEdgeAdapter: Adapter<ArticleEdge> {

    val responseNames = listOf(
        "cursor",
        "node",
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): ArticleEdge {
        var cursor: String? = null
        var node: ArticleNode? = null
        while (true) {
            // Each call reads the next field name, so fields may arrive in any order; any result
            // other than 0 or 1 ends the loop and builds the edge.
            when(reader.selectName(responseNames)) {
                // cursor uses the non-null StringAdapter and must be present: if it never appears,
                // cursor!! below throws, while a missing node simply stays null.
                0 -> cursor = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty) as String?
                1 -> node = ArticleNodeAdapter.obj(false).nullable().fromJson(reader, adapterContext) as ArticleNode?
                else -> return ArticleEdge(
                    cursor = cursor!!,
                    node = node
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleEdge) = throw UnsupportedOperationException()
}
