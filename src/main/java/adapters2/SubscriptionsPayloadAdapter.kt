package adapters2

import androidx.fragment.app.G0_2
import androidx.mediarouter.app.A_2
import l6.n_2
import app.zenlarix.SignOutSubscriptions
import app.zenlarix.SubscriptionsDataWrapper
import q3.j_2
import u3.d_2

/**
 * Reads "subscriptions" through SignOutAdapter into SubscriptionsDataWrapper.
 */
object SubscriptionsPayloadAdapter : j_2<SubscriptionsDataWrapper> {
  val RESPONSE_NAMES = A_2.N("subscriptions")

  override fun f(reader: d_2, adapterContext: n_2): SubscriptionsDataWrapper {
    var subscriptions: SignOutSubscriptions? = null

    while (true) {
      when (reader.e0(RESPONSE_NAMES)) {
        0 -> subscriptions = G0_2.b(SignOutAdapter, false).f(reader, adapterContext)
        else -> break
      }
    }

    // An absent "subscriptions" field throws NullPointerException through the !!.
    return SubscriptionsDataWrapper(
      subscriptions = subscriptions!!,
    )
  }
}
