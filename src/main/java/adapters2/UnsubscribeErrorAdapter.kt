package adapters2

import l6.n_2
import app.zenlarix.UnsubscribeResult
import q3.c_2
import q3.j_2
import q3.k_2
import t5.o_2
import u3.d_2

object UnsubscribeErrorAdapter : j_2<UnsubscribeResult> {
  /**
   * Index 0 is "message" and index 1 is "httpStatusCode". Reordering the array would swap the
   * branches below.
   */
  val RESPONSE_NAMES = o_2.h0(arrayOf("message", "httpStatusCode"))

  override fun f(reader: d_2, adapterContext: n_2): UnsubscribeResult {
    var message: String? = null
    var httpStatusCode: Int? = null

    while (true) {
      when (reader.e0(RESPONSE_NAMES)) {
        0 -> message = c_2.e.a(reader, k_2.b)
        1 -> httpStatusCode = c_2.b.a(reader, k_2.b)
        else -> break
      }
    }

    // An absent message stays null. An absent httpStatusCode throws NullPointerException.
    return UnsubscribeResult(
      message = message,
      httpStatusCode = httpStatusCode!!,
    )
  }
}
