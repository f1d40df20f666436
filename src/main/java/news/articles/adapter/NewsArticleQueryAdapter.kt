/*
 * Parses the top-level data of the news article query, whose one field newsArticle is handed to
 * ArticleListAdapter; writing is unsupported.
 */
package news.articles.adapter

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import l6.n_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import model.ArticleList
import model.NewsArticleData
import q3.j_2
import com.apollographql.apollo3.api.Adapter
import u3.d_2
import com.apollographql.apollo3.api.json.JsonReader

object NewsArticleQueryAdapter: Adapter<NewsArticleData> {

    val responseNames = listOf("newsArticle")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): NewsArticleData {
        var newsArticle: ArticleList? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                // newsArticle is read without nullable() and is required: if the field never
                // appears, newsArticle!! throws when the result is built.
                0 -> newsArticle = ArticleListAdapter.obj(false).fromJson(reader, adapterContext) as ArticleList?
                else -> return NewsArticleData(newsArticle = newsArticle!!)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewsArticleData) = throw UnsupportedOperationException()
}
