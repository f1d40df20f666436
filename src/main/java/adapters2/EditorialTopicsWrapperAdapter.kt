/*
 * Reads the "availableEditorialPushTopics" object into AvailableEditorialPushTopicsSubscriptions
 * by handing it to ModelWrapperAdapter. It is the step between SubscriptionsWrapperAdapter above
 * and ModelWrapperAdapter below.
 */
package adapters2

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import l6.n_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.zenlarix.AvailableEditorialPushTopics
import app.zenlarix.AvailableEditorialPushTopicsSubscriptions
import q3.j_2
import com.apollographql.apollo3.api.Adapter
import u3.d_2
import com.apollographql.apollo3.api.json.JsonReader

object EditorialTopicsWrapperAdapter : j_2<AvailableEditorialPushTopicsSubscriptions> {
  val RESPONSE_NAMES = listOf("availableEditorialPushTopics")

  override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): AvailableEditorialPushTopicsSubscriptions {
    var availableEditorialPushTopics: AvailableEditorialPushTopics? = null

    // selectName returns the index of a wanted key and skips other keys; it returns -1 at the end
    // of the object, which falls to the break. A repeated key overwrites the earlier value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(false) opens and closes the nested object around ModelWrapperAdapter's loop without
        // buffering it, and the caller's adapterContext is passed down unchanged.
        0 -> availableEditorialPushTopics = ModelWrapperAdapter.obj(false).fromJson(reader, adapterContext)
        else -> break
      }
    }

    // A missing key leaves the value null, and the !! throws.
    return AvailableEditorialPushTopicsSubscriptions(
      availableEditorialPushTopics = availableEditorialPushTopics!!,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AvailableEditorialPushTopicsSubscriptions) = throw UnsupportedOperationException()
}
