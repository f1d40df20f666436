/*
 * Reads an object with one "detail" field into a NewsTeaserList. The field is parsed by
 * PublishedContentAdapter's featureContentAdapter and may be null. Writing is not supported.
 */
package app.content.model2

import app.content.model2.PublishedContentAdapter.Companion.featureContentAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import l6.n_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import q3.j_2
import com.apollographql.apollo3.api.Adapter
import u3.d_2
import com.apollographql.apollo3.api.json.JsonReader

object DetailAdapter : j_2<NewsTeaserList> {
  val keys: List<String> = listOf("detail")

  override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): NewsTeaserList {
    var detail: ArticleTeaser? = null

    while (true) {
      when (reader.selectName(keys)) {
        // For a JSON null, nullable() yields null without running the nested object adapter; any
        // other value is cast to ArticleTeaser?. A missing field also leaves detail null.
        0 -> detail =
            featureContentAdapter.obj(true).nullable().fromJson(reader, adapterContext) as ArticleTeaser?
        else -> break
      }
    }

    return NewsTeaserList(
        detail = detail
    )
  }

    /**
     * Every call throws UnsupportedOperationException, so this adapter only reads.
     */
    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: NewsTeaserList) = throw UnsupportedOperationException()
}
