package adapters2

import androidx.fragment.app.G0_2
import androidx.mediarouter.app.A_2
import l6.n_2
import app.zenlarix.UnsubscribeData
import app.zenlarix.UnsubscribeSubscriptions
import q3.j_2
import u3.d_2

/**
 * Reads "subscriptions" through UnsubscribeAdapter into UnsubscribeData.
 */
object UnsubscribeSubscriptionsAdapter : j_2<UnsubscribeData> {
  val RESPONSE_NAMES = A_2.N("subscriptions")

  override fun f(reader: d_2, adapterContext: n_2): UnsubscribeData {
    var subscriptions: UnsubscribeSubscriptions? = null

    while (true) {
      when (reader.e0(RESPONSE_NAMES)) {
        0 -> subscriptions = G0_2.b(UnsubscribeAdapter, false).f(reader, adapterContext)
        else -> break
      }
    }

    // A missing "subscriptions" throws NullPointerException. A repeated field keeps the last
    // value.
    return UnsubscribeData(
      subscriptions = subscriptions!!,
    )
  }
}
