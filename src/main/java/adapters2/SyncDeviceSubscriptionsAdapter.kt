/*
 * Reads the "syncDeviceSubscriptions" object into SyncDeviceSubscriptionsContainer via
 * SyncErrorAdapter. SubscriptionsBodyAdapter calls it through obj, so the reader starts inside
 * this object.
 */
package adapters2

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import l6.n_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.zenlarix.SyncDeviceSubscriptionsContainer
import app.zenlarix.SyncDeviceSubscriptionsResult
import q3.j_2
import com.apollographql.apollo3.api.Adapter
import u3.d_2
import com.apollographql.apollo3.api.json.JsonReader

object SyncDeviceSubscriptionsAdapter : j_2<SyncDeviceSubscriptionsContainer> {
  val RESPONSE_NAMES = listOf("syncDeviceSubscriptions")

  override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): SyncDeviceSubscriptionsContainer {
    var syncDeviceSubscriptions: SyncDeviceSubscriptionsResult? = null

    // selectName skips keys other than "syncDeviceSubscriptions" and returns -1 at the object's
    // end, which breaks the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(false) opens the nested object, so SyncErrorAdapter reads message and httpStatusCode
        // in stream order.
        0 -> syncDeviceSubscriptions = SyncErrorAdapter.obj(false).fromJson(reader, adapterContext)
        else -> break
      }
    }

    // The !! throws if the key never appeared.
    return SyncDeviceSubscriptionsContainer(
      syncDeviceSubscriptions = syncDeviceSubscriptions!!,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SyncDeviceSubscriptionsContainer) = throw UnsupportedOperationException()
}
