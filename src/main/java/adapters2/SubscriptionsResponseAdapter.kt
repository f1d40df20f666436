/*
 * Reads the top-level "subscriptions" object into RemoveDeviceSubscriptionData through
 * SubscribeAdapter. The result lies at subscriptions.subscribe, with message and httpStatusCode.
 */
package adapters2

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import l6.n_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.zenlarix.RemoveDeviceSubscriptionData
import app.zenlarix.SubscribeSubscriptions
import q3.j_2
import com.apollographql.apollo3.api.Adapter
import u3.d_2
import com.apollographql.apollo3.api.json.JsonReader

object SubscriptionsResponseAdapter : j_2<RemoveDeviceSubscriptionData> {
  val RESPONSE_NAMES = listOf("subscriptions")

  /**
   * Names are read at once, so the reader must already sit inside the enclosing object.
   */
  override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): RemoveDeviceSubscriptionData {
    var subscriptions: SubscribeSubscriptions? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(false) opens and closes the nested "subscriptions" value, and the context passes
        // down unchanged.
        0 -> subscriptions = SubscribeAdapter.obj(false).fromJson(reader, adapterContext)
        else -> break
      }
    }

    // The !! throws when the key was missing.
    return RemoveDeviceSubscriptionData(
      subscriptions = subscriptions!!,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveDeviceSubscriptionData) = throw UnsupportedOperationException()
}
