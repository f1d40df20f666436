package adapters2

import androidx.fragment.app.G0_2
import androidx.mediarouter.app.A_2
import l6.n_2
import app.zenlarix.SubscribeResult
import app.zenlarix.SubscribeSubscriptions
import q3.j_2
import u3.d_2

/**
 * Reads "subscribe" with SubscribeErrorAdapter into SubscribeSubscriptions.
 */
object SubscribeAdapter : j_2<SubscribeSubscriptions> {
  val RESPONSE_NAMES = A_2.N("subscribe")

  override fun f(reader: d_2, adapterContext: n_2): SubscribeSubscriptions {
    var subscribe: SubscribeResult? = null

    while (true) {
      when (reader.e0(RESPONSE_NAMES)) {
        0 -> subscribe = G0_2.b(SubscribeErrorAdapter, false).f(reader, adapterContext)
        else -> break
      }
    }

    // The field is required: without it the !! throws NullPointerException.
    return SubscribeSubscriptions(
      subscribe = subscribe!!,
    )
  }
}
