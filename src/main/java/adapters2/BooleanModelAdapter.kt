package adapters2

import androidx.mediarouter.app.A_2
import l6.n_2
import app.zenlarix.SubscriptionState
import q3.c_2
import q3.j_2
import q3.k_2
import u3.d_2

/**
 * Here "model" holds a Boolean, and the !! makes it required.
 */
object BooleanModelAdapter : j_2<SubscriptionState> {
  val RESPONSE_NAMES = A_2.N("model")

  override fun f(reader: d_2, adapterContext: n_2): SubscriptionState {
    var model: Boolean? = null

    while (true) {
      when (reader.e0(RESPONSE_NAMES)) {
        0 -> model = c_2.c.a(reader, k_2.b)
        else -> break
      }
    }

    return SubscriptionState(
      model = model!!,
    )
  }
}
