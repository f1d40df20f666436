/*
 * Reads an object with an optional "topics" array of strings into
 * AvailableEditorialPushTopicsModel. ModelWrapperAdapter reaches it through obj, so the reader is
 * already inside the object.
 */
package adapters2

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.StringAdapter
import l6.n_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.zenlarix.AvailableEditorialPushTopicsModel
import q3.j_2
import com.apollographql.apollo3.api.Adapter
import q3.k_2
import u3.d_2
import com.apollographql.apollo3.api.json.JsonReader

object TopicListAdapter : j_2<AvailableEditorialPushTopicsModel> {
  val RESPONSE_NAMES = listOf("topics")

  override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): AvailableEditorialPushTopicsModel {
    var topics: List<String>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          // The list adapter is built each time the key is seen, and it reads every element with
          // StringAdapter.
          val listAdapter = StringAdapter.list()
          // Token 10 is a JSON null: skip it and keep no list.
          topics = if (reader.peek() == JsonReader.Token.NULL) {
            // skipValue consumes the null, so the next selectName starts at the following key.
            reader.skipValue()
            null
          } else {
            // ["a", "b"] gives listOf("a", "b"), and an empty array gives an empty list.
            listAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          }
        }
        else -> break
      }
    }

    // A missing "topics" key and a null value both give topics = null.
    return AvailableEditorialPushTopicsModel(
      topics = topics,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AvailableEditorialPushTopicsModel) = throw UnsupportedOperationException()
}
