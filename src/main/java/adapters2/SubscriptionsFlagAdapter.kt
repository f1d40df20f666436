package adapters2

import androidx.fragment.app.G0_2
import androidx.mediarouter.app.A_2
import l6.n_2
import app.zenlarix.GetSubscribedContentData
import app.zenlarix.SubscribedContentSubscriptions
import q3.j_2
import u3.d_2

/**
 * Reads "subscriptions" through IsSubscribedAdapter into GetSubscribedContentData.
 */
object SubscriptionsFlagAdapter : j_2<GetSubscribedContentData> {
  val RESPONSE_NAMES = A_2.N("subscriptions")

  override fun f(reader: d_2, adapterContext: n_2): GetSubscribedContentData {
    var subscriptions: SubscribedContentSubscriptions? = null

    while (true) {
      when (reader.e0(RESPONSE_NAMES)) {
        0 -> subscriptions = G0_2.b(IsSubscribedAdapter, false).f(reader, adapterContext)
        else -> break
      }
    }

    // The !! makes the field mandatory. If it is absent, this throws NullPointerException.
    return GetSubscribedContentData(
      subscriptions = subscriptions!!,
    )
  }
}
