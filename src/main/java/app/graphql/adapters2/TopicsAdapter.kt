/*
 * Reads a NewsArticle from a JSON object whose topics field ItemsAdapter parses into Topics.
 * NewsArticleAdapter uses it for its nested newsArticle object. Serialising is not supported.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import l6.n_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import news.topics.NewsArticle
import news.topics.Topics
import q3.j_2
import com.apollographql.apollo3.api.Adapter
import u3.d_2
import com.apollographql.apollo3.api.json.JsonReader

object TopicsAdapter : j_2<NewsArticle> {
  val RESPONSE_NAMES: List<String> = listOf("topics")

  override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): NewsArticle {
    var topics: Topics? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // nullable() turns a JSON null here into a null topics without calling ItemsAdapter. An
        // absent field also leaves topics null.
        0 -> topics = ItemsAdapter.obj(false).nullable().fromJson(reader, adapterContext) as Topics?
        else -> break@loop
      }
    }

    return NewsArticle(topics)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewsArticle) = throw UnsupportedOperationException()
}
