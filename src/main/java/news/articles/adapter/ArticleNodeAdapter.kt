/*
 * Reads an article node made of a required id and an optional article, which NewsItemReader parses
 * into a PlayerConfig; writing is unsupported.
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
import model.ArticleNode
import model.PlayerConfig
import q3.j_2
import com.apollographql.apollo3.api.Adapter
import q3.k_2
import u3.d_2
import com.apollographql.apollo3.api.json.JsonReader

object ArticleNodeAdapter: Adapter<ArticleNode> {

    val responseNames = listOf(
        "id",
        "article"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): ArticleNode {
        var id: String? = null
        var article: PlayerConfig? = null

        while (true) {
            when(reader.selectName(responseNames)) {
                0 -> id = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty) as String?
                1 -> article = NewsItemReader.INSTANCE.obj(true).nullable().fromJson(reader, adapterContext) as PlayerConfig?
                else -> return ArticleNode(
                    id = id!!,
                    article = article
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleNode) = throw UnsupportedOperationException()
}
