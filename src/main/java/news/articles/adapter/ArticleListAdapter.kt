/*
 * Unwraps the single articleList field into an ArticleList, parsing its value with
 * ArticleConnectionAdapter; writing is unsupported.
 */
package news.articles.adapter

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import l6.n_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import model.ArticleConnection
import model.ArticleList
import q3.j_2
import com.apollographql.apollo3.api.Adapter
import u3.d_2
import com.apollographql.apollo3.api.json.JsonReader

object ArticleListAdapter: Adapter<ArticleList> {

    val responseNames = listOf("articleList")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): ArticleList {
        var articleList: ArticleConnection? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                // The field is optional, so a null or absent articleList yields an ArticleList
                // whose articleList is null rather than an error.
                0 -> articleList = ArticleConnectionAdapter.obj(false).nullable().fromJson(reader, adapterContext) as ArticleConnection?
                else -> return ArticleList(
                    articleList = articleList
                )
            }

        }
    }

    /**
     * Throws on every call, so this adapter can only be used to read responses.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleList) = throw UnsupportedOperationException()
}
