/*
 * Reads the top-level "subscriptions" object into SyncDeviceSubscriptionsData by passing it to
 * SyncDeviceSubscriptionsAdapter. The path is subscriptions, then syncDeviceSubscriptions, then
 * message and httpStatusCode.
 */
package adapters2

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import l6.n_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.zenlarix.SyncDeviceSubscriptionsContainer
import app.zenlarix.SyncDeviceSubscriptionsData
import q3.j_2
import com.apollographql.apollo3.api.Adapter
import u3.d_2
import com.apollographql.apollo3.api.json.JsonReader

object SubscriptionsBodyAdapter : j_2<SyncDeviceSubscriptionsData> {
  val RESPONSE_NAMES = listOf("subscriptions")

  /**
   * The loop reads names at once, so the reader must already be inside the enclosing object when
   * this is called.
   */
  override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): SyncDeviceSubscriptionsData {
    var subscriptions: SyncDeviceSubscriptionsContainer? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> subscriptions = SyncDeviceSubscriptionsAdapter.obj(false).fromJson(reader, adapterContext)
        else -> break
      }
    }

    // Without a "subscriptions" key, the !! throws.
    return SyncDeviceSubscriptionsData(
      subscriptions = subscriptions!!,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SyncDeviceSubscriptionsData) = throw UnsupportedOperationException()
}
