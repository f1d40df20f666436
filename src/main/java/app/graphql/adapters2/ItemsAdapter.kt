/*
 * Reads a Topics value from a JSON object whose only recognised field is items, a possibly null
 * list of possibly null strings. TopicsAdapter calls it for the topics field. Writing back to JSON
 * is not supported.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.NullableStringAdapter
import l6.n_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import news.topics.Topics
import q3.j_2
import com.apollographql.apollo3.api.Adapter
import q3.k_2
import u3.d_2
import com.apollographql.apollo3.api.json.JsonReader

object ItemsAdapter : j_2<Topics> {
  val RESPONSE_NAMES: List<String> = listOf("items")

  override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): Topics {
    var items: List<String?>? = null

    loop@ while (true) {
      // selectName gives the index of the next name in RESPONSE_NAMES, and any result other than 0
      // ends the loop, so items is the only field read.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          val itemsAdapter = NullableStringAdapter.list()
          // token 10 is a null value, which is skipped instead of being read as a list
          items = if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            null
          } else {
            // Elements go through NullableStringAdapter, so nulls inside the array become null
            // entries, and plain strings need no custom scalar adapters.
            itemsAdapter.fromJson(reader, CustomScalarAdapters.Empty) as List<String?>?
          }
        }
        else -> break@loop
      }
    }

    // If items never appeared, Topics is built with null.
    return Topics(items)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Topics) = throw UnsupportedOperationException()
}
