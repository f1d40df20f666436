/*
 * Reads the top-level "subscriptions" object into GetEditorialPushTopicsData via
 * SubscriptionsResultAdapter. The path is subscriptions, subscriptions again, then model, then
 * topics.
 */
package adapters2

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import l6.n_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.zenlarix.EditorialPushTopicsSubscriptions
import app.zenlarix.GetEditorialPushTopicsData
import q3.j_2
import com.apollographql.apollo3.api.Adapter
import u3.d_2
import com.apollographql.apollo3.api.json.JsonReader

object SubscriptionsDeviceAdapter : j_2<GetEditorialPushTopicsData> {
  val RESPONSE_NAMES = listOf("subscriptions")

  /**
   * No beginObject is called here, so the reader must already be positioned inside the enclosing
   * object.
   */
  override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): GetEditorialPushTopicsData {
    var subscriptions: EditorialPushTopicsSubscriptions? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(false) opens the nested object, and the caller's adapterContext is handed down.
        0 -> subscriptions = SubscriptionsResultAdapter.obj(false).fromJson(reader, adapterContext)
        else -> break
      }
    }

    // A missing key makes the !! throw.
    return GetEditorialPushTopicsData(
      subscriptions = subscriptions!!,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEditorialPushTopicsData) = throw UnsupportedOperationException()
}
