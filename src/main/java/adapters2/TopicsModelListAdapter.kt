/*
 * Reads an object with an optional "topics" array of strings into EditorialPushTopicsModel.
 * ModelResultAdapter reaches it through obj, so the reader starts inside the object.
 */
package adapters2

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.StringAdapter
import l6.n_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.zenlarix.EditorialPushTopicsModel
import q3.j_2
import com.apollographql.apollo3.api.Adapter
import q3.k_2
import u3.d_2
import com.apollographql.apollo3.api.json.JsonReader

object TopicsModelListAdapter : j_2<EditorialPushTopicsModel> {
  val RESPONSE_NAMES = listOf("topics")

  override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): EditorialPushTopicsModel {
    var topics: List<String>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          // StringAdapter.list() reads each element of the array as a string into a List.
          val listAdapter = StringAdapter.list()
          // Token 10 is a JSON null: skip it and keep no list.
          topics = if (reader.peek() == JsonReader.Token.NULL) {
            // Consuming the null keeps the reader in step for the next selectName.
            reader.skipValue()
            null
          } else {
            // ["x"] gives listOf("x"), and [] gives an empty list.
            listAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          }
        }
        else -> break
      }
    }

    // An absent "topics" key and a null one both end as topics = null.
    return EditorialPushTopicsModel(
      topics = topics,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EditorialPushTopicsModel) = throw UnsupportedOperationException()
}
