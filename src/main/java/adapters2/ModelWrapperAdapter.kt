/*
 * Reads an object with a nullable "model" into AvailableEditorialPushTopics, and hands a present
 * model to TopicListAdapter. EditorialTopicsWrapperAdapter calls it.
 */
package adapters2

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import l6.n_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.zenlarix.AvailableEditorialPushTopics
import app.zenlarix.AvailableEditorialPushTopicsModel
import q3.j_2
import com.apollographql.apollo3.api.Adapter
import u3.d_2
import com.apollographql.apollo3.api.json.JsonReader

object ModelWrapperAdapter : j_2<AvailableEditorialPushTopics> {
  val RESPONSE_NAMES = listOf("model")

  override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): AvailableEditorialPushTopics {
    var model: AvailableEditorialPushTopicsModel? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // nullable() answers a JSON null with null before the object wrapper runs, and obj(false)
        // streams a present object into TopicListAdapter.
        0 -> model = TopicListAdapter.obj(false).nullable().fromJson(reader, adapterContext)
        else -> break
      }
    }

    // There is no !! here: a missing model and a null model both give
    // AvailableEditorialPushTopics(model = null).
    return AvailableEditorialPushTopics(
      model = model,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AvailableEditorialPushTopics) = throw UnsupportedOperationException()
}
