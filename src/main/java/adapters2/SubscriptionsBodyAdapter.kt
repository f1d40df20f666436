package adapters2

import androidx.fragment.app.G0_2
import androidx.mediarouter.app.A_2
import l6.n_2
import app.zenlarix.SyncDeviceSubscriptionsContainer
import app.zenlarix.SyncDeviceSubscriptionsData
import q3.j_2
import u3.d_2

/**
 * Builds SyncDeviceSubscriptionsData. The "subscriptions" field is passed to
 * SyncDeviceSubscriptionsAdapter.
 */
object SubscriptionsBodyAdapter : j_2<SyncDeviceSubscriptionsData> {
  val RESPONSE_NAMES = A_2.N("subscriptions")

  override fun f(reader: d_2, adapterContext: n_2): SyncDeviceSubscriptionsData {
    var subscriptions: SyncDeviceSubscriptionsContainer? = null

    while (true) {
      when (reader.e0(RESPONSE_NAMES)) {
        0 -> subscriptions = G0_2.b(SyncDeviceSubscriptionsAdapter, false).f(reader, adapterContext)
        else -> break
      }
    }

    // A missing "subscriptions" field throws NullPointerException rather than producing partial
    // data.
    return SyncDeviceSubscriptionsData(
      subscriptions = subscriptions!!,
    )
  }
}
