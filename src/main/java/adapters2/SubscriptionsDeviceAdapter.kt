package adapters2

import androidx.fragment.app.G0_2
import androidx.mediarouter.app.A_2
import l6.n_2
import app.zenlarix.EditorialPushTopicsSubscriptions
import app.zenlarix.GetEditorialPushTopicsData
import q3.j_2
import u3.d_2

/**
 * Reads GetEditorialPushTopicsData. The "subscriptions" field is handed to
 * SubscriptionsResultAdapter.
 */
object SubscriptionsDeviceAdapter : j_2<GetEditorialPushTopicsData> {
  val RESPONSE_NAMES = A_2.N("subscriptions")

  override fun f(reader: d_2, adapterContext: n_2): GetEditorialPushTopicsData {
    var subscriptions: EditorialPushTopicsSubscriptions? = null

    while (true) {
      when (reader.e0(RESPONSE_NAMES)) {
        0 -> subscriptions = G0_2.b(SubscriptionsResultAdapter, false).f(reader, adapterContext)
        else -> break
      }
    }

    // A response lacking "subscriptions" throws NullPointerException here instead of returning.
    return GetEditorialPushTopicsData(
      subscriptions = subscriptions!!,
    )
  }
}
