package adapters2

import androidx.fragment.app.G0_2
import androidx.mediarouter.app.A_2
import l6.n_2
import app.zenlarix.RemoveDeviceSubscriptionData
import app.zenlarix.SubscribeSubscriptions
import q3.j_2
import u3.d_2

/**
 * Reads "subscriptions" through SubscribeAdapter into RemoveDeviceSubscriptionData.
 */
object SubscriptionsResponseAdapter : j_2<RemoveDeviceSubscriptionData> {
  val RESPONSE_NAMES = A_2.N("subscriptions")

  override fun f(reader: d_2, adapterContext: n_2): RemoveDeviceSubscriptionData {
    var subscriptions: SubscribeSubscriptions? = null

    while (true) {
      when (reader.e0(RESPONSE_NAMES)) {
        0 -> subscriptions = G0_2.b(SubscribeAdapter, false).f(reader, adapterContext)
        else -> break
      }
    }

    // Throws NullPointerException if "subscriptions" never appears. A repeated field keeps the
    // last value.
    return RemoveDeviceSubscriptionData(
      subscriptions = subscriptions!!,
    )
  }
}
