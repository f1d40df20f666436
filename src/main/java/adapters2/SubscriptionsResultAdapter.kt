package adapters2

import androidx.fragment.app.G0_2
import androidx.mediarouter.app.A_2
import l6.n_2
import app.zenlarix.AvailableEditorialPushTopics2
import app.zenlarix.EditorialPushTopicsSubscriptions
import q3.j_2
import u3.d_2

/**
 * Parses a nested "subscriptions" object with ModelResultAdapter. SubscriptionsDeviceAdapter also
 * reads a field named "subscriptions" one level up.
 */
object SubscriptionsResultAdapter : j_2<EditorialPushTopicsSubscriptions> {
  val RESPONSE_NAMES = A_2.N("subscriptions")

  override fun f(reader: d_2, adapterContext: n_2): EditorialPushTopicsSubscriptions {
    var subscriptions: AvailableEditorialPushTopics2? = null

    while (true) {
      when (reader.e0(RESPONSE_NAMES)) {
        0 -> subscriptions = G0_2.b(ModelResultAdapter, false).f(reader, adapterContext)
        else -> break
      }
    }

    // A missing field throws NullPointerException.
    return EditorialPushTopicsSubscriptions(
      subscriptions = subscriptions!!,
    )
  }
}
