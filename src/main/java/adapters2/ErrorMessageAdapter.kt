package adapters2

import l6.n_2
import app.zenlarix.SignOutError
import q3.c_2
import q3.j_2
import q3.k_2
import t5.o_2
import u3.d_2

object ErrorMessageAdapter : j_2<SignOutError> {
  /**
   * Index 0 is "message" and index 1 is "httpStatusCode". The branches below rely on this order.
   */
  val RESPONSE_NAMES = o_2.h0(arrayOf("message", "httpStatusCode"))

  override fun f(reader: d_2, adapterContext: n_2): SignOutError {
    var message: String? = null
    var httpStatusCode: Int? = null

    while (true) {
      when (reader.e0(RESPONSE_NAMES)) {
        0 -> message = c_2.e.a(reader, k_2.b)
        1 -> httpStatusCode = c_2.b.a(reader, k_2.b)
        else -> break
      }
    }

    // message may stay null, but httpStatusCode is required.
    return SignOutError(
      message = message,
      httpStatusCode = httpStatusCode!!,
    )
  }
}
