package adapters2

import androidx.fragment.app.G0_2
import androidx.mediarouter.app.A_2
import l6.n_2
import app.zenlarix.UnsubscribeResult
import app.zenlarix.UnsubscribeSubscriptions
import q3.j_2
import u3.d_2

/**
 * Reads "unsubscribe" with UnsubscribeErrorAdapter.
 */
object UnsubscribeAdapter : j_2<UnsubscribeSubscriptions> {
  val RESPONSE_NAMES = A_2.N("unsubscribe")

  override fun f(reader: d_2, adapterContext: n_2): UnsubscribeSubscriptions {
    var unsubscribe: UnsubscribeResult? = null

    while (true) {
      when (reader.e0(RESPONSE_NAMES)) {
        0 -> unsubscribe = G0_2.b(UnsubscribeErrorAdapter, false).f(reader, adapterContext)
        else -> break
      }
    }

    // The field is required: without it the !! throws NullPointerException.
    return UnsubscribeSubscriptions(
      unsubscribe = unsubscribe!!,
    )
  }
}
