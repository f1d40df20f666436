package app.content.model2

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader

object NewsTeaserDetailAdapter : Adapter<HeaderImage> {
  val keys: List<String> = listOf("_url")

  override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): HeaderImage {
    var url: String? = null

    while (true) {
      // Any result other than 0 ends reading; if 0 never comes back, url stays null.
      when (reader.selectName(keys)) {
        0 -> url = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
        else -> break
      }
    }

    return HeaderImage(
        _url = url
    )
  }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: HeaderImage) = throw UnsupportedOperationException()
}
