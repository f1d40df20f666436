/*
 * Reads a NewsData value from a JSON object that holds a newsArticle field. TopicsAdapter parses
 * that nested object into a NewsArticle. Serialising is not supported.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import l6.n_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import news.topics.NewsArticle
import news.topics.NewsData
import q3.j_2
import com.apollographql.apollo3.api.Adapter
import u3.d_2
import com.apollographql.apollo3.api.json.JsonReader

object NewsArticleAdapter : j_2<NewsData> {
  val RESPONSE_NAMES: List<String> = listOf("newsArticle")

  override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): NewsData {
    var newsArticle: NewsArticle? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(false) makes the wrapped adapter consume the nested object's braces around
        // TopicsAdapter's field loop.
        0 -> newsArticle = TopicsAdapter.obj(false).fromJson(reader, adapterContext) as NewsArticle?
        else -> break@loop
      }
    }

    // newsArticle is required: if the field never appeared, !! throws NullPointerException.
    return NewsData(newsArticle!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewsData) = throw UnsupportedOperationException()
}
