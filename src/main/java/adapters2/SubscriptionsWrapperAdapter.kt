/*
 * Reads the top-level "subscriptions" object into AvailableEditorialPushTopicsData through
 * EditorialTopicsWrapperAdapter. The path is subscriptions, then availableEditorialPushTopics,
 * then model, then topics.
 */
package adapters2

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import l6.n_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.zenlarix.AvailableEditorialPushTopicsData
import app.zenlarix.AvailableEditorialPushTopicsSubscriptions
import q3.j_2
import com.apollographql.apollo3.api.Adapter
import u3.d_2
import com.apollographql.apollo3.api.json.JsonReader

object SubscriptionsWrapperAdapter : j_2<AvailableEditorialPushTopicsData> {
  val RESPONSE_NAMES = listOf("subscriptions")

  /**
   * No beginObject is called, so the reader must already be inside the enclosing object.
   */
  override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): AvailableEditorialPushTopicsData {
    var subscriptions: AvailableEditorialPushTopicsSubscriptions? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // For {"subscriptions": {"availableEditorialPushTopics": {"model": null}}}, the chain ends
        // with model null rather than an error.
        0 -> subscriptions = EditorialTopicsWrapperAdapter.obj(false).fromJson(reader, adapterContext)
        else -> break
      }
    }

    // A missing "subscriptions" key makes the !! throw.
    return AvailableEditorialPushTopicsData(
      subscriptions = subscriptions!!,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AvailableEditorialPushTopicsData) = throw UnsupportedOperationException()
}
