package app.content.model2

import app.content.model2.PublishedContentAdapter.Companion.featureContentAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader

object DetailAdapter : Adapter<NewsTeaserList> {
  val keys: List<String> = listOf("detail")

  override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): NewsTeaserList {
    var detail: ArticleTeaser? = null

    while (true) {
      when (reader.selectName(keys)) {
        // detail stays null if index 0 never comes back; a repeated index keeps the later value.
        0 -> detail =
            featureContentAdapter.obj(true).nullable().fromJson(reader, adapterContext) as ArticleTeaser?
        else -> break
      }
    }

    return NewsTeaserList(
        detail = detail
    )
  }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: NewsTeaserList) = throw UnsupportedOperationException()
}
