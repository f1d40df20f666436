/*
 * Reads a publishedAt object whose only listed field is unixSeconds into PublishedAt2;
 * ArticleDetailsAdapter uses it through the shared instance.
 */
package app.article.fragment

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.NullableIntAdapter
import l6.AdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import q3.ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader

class TimestampAdapter : ResponseAdapter<PublishedAt2> {

  override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): PublishedAt2 {
    var unixEpoch: Int? = null
    // Reading repeats while the next listed key is unixSeconds; an absent key or a JSON null
    // leaves unixSeconds null.
    while (reader.selectName(timestampFieldNames) == 0) {
      unixEpoch = NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty) as Int?
    }
    return PublishedAt2(unixSeconds = unixEpoch)
  }
  companion object {

    val timestampFieldNames: List<String> = listOf("unixSeconds")

    /**
     * One instance is shared, since fromJson keeps all its state in local variables.
     */
    val instance: TimestampAdapter = TimestampAdapter()

  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PublishedAt2) = throw UnsupportedOperationException()
}
