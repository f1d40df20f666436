package adapters2

import androidx.fragment.app.G0_2
import androidx.mediarouter.app.A_2
import l6.n_2
import app.zenlarix.SyncDeviceSubscriptionsContainer
import app.zenlarix.SyncDeviceSubscriptionsResult
import q3.j_2
import u3.d_2

/**
 * Reads "syncDeviceSubscriptions" with SyncErrorAdapter.
 */
object SyncDeviceSubscriptionsAdapter : j_2<SyncDeviceSubscriptionsContainer> {
  val RESPONSE_NAMES = A_2.N("syncDeviceSubscriptions")

  override fun f(reader: d_2, adapterContext: n_2): SyncDeviceSubscriptionsContainer {
    var syncDeviceSubscriptions: SyncDeviceSubscriptionsResult? = null

    while (true) {
      when (reader.e0(RESPONSE_NAMES)) {
        0 -> syncDeviceSubscriptions = G0_2.b(SyncErrorAdapter, false).f(reader, adapterContext)
        else -> break
      }
    }

    // This field is required. A response without it, or whose result lacks "httpStatusCode", ends
    // in NullPointerException.
    return SyncDeviceSubscriptionsContainer(
      syncDeviceSubscriptions = syncDeviceSubscriptions!!,
    )
  }
}
