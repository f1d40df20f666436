package adapters2

import androidx.fragment.app.G0_2
import androidx.mediarouter.app.A_2
import l6.n_2
import app.zenlarix.SignOutError
import app.zenlarix.SignOutSubscriptions
import q3.j_2
import u3.d_2

/**
 * Reads "signOut" with ErrorMessageAdapter.
 */
object SignOutAdapter : j_2<SignOutSubscriptions> {
  val RESPONSE_NAMES = A_2.N("signOut")

  override fun f(reader: d_2, adapterContext: n_2): SignOutSubscriptions {
    var signOut: SignOutError? = null

    while (true) {
      when (reader.e0(RESPONSE_NAMES)) {
        0 -> signOut = G0_2.b(ErrorMessageAdapter, false).f(reader, adapterContext)
        else -> break
      }
    }

    // A missing "signOut", or a "signOut" without "httpStatusCode", throws NullPointerException.
    return SignOutSubscriptions(
      signOut = signOut!!,
    )
  }
}
