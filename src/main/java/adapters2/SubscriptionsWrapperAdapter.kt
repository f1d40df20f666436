package adapters2

import androidx.fragment.app.G0_2
import androidx.mediarouter.app.A_2
import l6.n_2
import app.zenlarix.AvailableEditorialPushTopicsData
import app.zenlarix.AvailableEditorialPushTopicsSubscriptions
import q3.j_2
import u3.d_2

/**
 * Builds AvailableEditorialPushTopicsData from the "subscriptions" field, parsed by
 * EditorialTopicsWrapperAdapter.
 */
object SubscriptionsWrapperAdapter : j_2<AvailableEditorialPushTopicsData> {
  val RESPONSE_NAMES = A_2.N("subscriptions")

  override fun f(reader: d_2, adapterContext: n_2): AvailableEditorialPushTopicsData {
    var subscriptions: AvailableEditorialPushTopicsSubscriptions? = null

    while (true) {
      when (reader.e0(RESPONSE_NAMES)) {
        0 -> subscriptions = G0_2.b(EditorialTopicsWrapperAdapter, false).f(reader, adapterContext)
        else -> break
      }
    }

    // The !! makes "subscriptions" required: without it this throws NullPointerException.
    return AvailableEditorialPushTopicsData(
      subscriptions = subscriptions!!,
    )
  }
}
