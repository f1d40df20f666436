/*
 * Reads an object whose "model" key may be null into AvailableEditorialPushTopics2, and delegates
 * a present model to TopicsModelListAdapter. SubscriptionsResultAdapter is its caller.
 */
package adapters2

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import l6.n_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.zenlarix.AvailableEditorialPushTopics2
import app.zenlarix.EditorialPushTopicsModel
import q3.j_2
import com.apollographql.apollo3.api.Adapter
import u3.d_2
import com.apollographql.apollo3.api.json.JsonReader

object ModelResultAdapter : j_2<AvailableEditorialPushTopics2> {
  val RESPONSE_NAMES = listOf("model")

  override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): AvailableEditorialPushTopics2 {
    var model: EditorialPushTopicsModel? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // nullable() turns a JSON null into null without calling the inner adapter, and obj(false)
        // opens and closes a non-null object, so {"model": null} yields model null.
        0 -> model = TopicsModelListAdapter.obj(false).nullable().fromJson(reader, adapterContext)
        else -> break
      }
    }

    // There is no !! here, so a missing model is allowed and passed on as null.
    return AvailableEditorialPushTopics2(
      model = model,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AvailableEditorialPushTopics2) = throw UnsupportedOperationException()
}
