package adapters2

import androidx.fragment.app.G0_2
import androidx.mediarouter.app.A_2
import l6.n_2
import app.zenlarix.SubscribedContentSubscriptions
import app.zenlarix.SubscriptionState
import q3.j_2
import u3.d_2

/**
 * Wraps the "isSubscribed" object, which is parsed by BooleanModelAdapter.
 */
object IsSubscribedAdapter : j_2<SubscribedContentSubscriptions> {
  val RESPONSE_NAMES = A_2.N("isSubscribed")

  override fun f(reader: d_2, adapterContext: n_2): SubscribedContentSubscriptions {
    var isSubscribed: SubscriptionState? = null

    while (true) {
      when (reader.e0(RESPONSE_NAMES)) {
        0 -> isSubscribed = G0_2.b(BooleanModelAdapter, false).f(reader, adapterContext)
        else -> break
      }
    }

    // Both this field and its inner "model" must be present, or NullPointerException is thrown.
    return SubscribedContentSubscriptions(
      isSubscribed = isSubscribed!!,
    )
  }
}
