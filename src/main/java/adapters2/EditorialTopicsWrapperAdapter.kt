package adapters2

import androidx.fragment.app.G0_2
import androidx.mediarouter.app.A_2
import l6.n_2
import app.zenlarix.AvailableEditorialPushTopics
import app.zenlarix.AvailableEditorialPushTopicsSubscriptions
import q3.j_2
import u3.d_2

/**
 * The inner "model" may be null, but "availableEditorialPushTopics" itself must be present.
 */
object EditorialTopicsWrapperAdapter : j_2<AvailableEditorialPushTopicsSubscriptions> {
  val RESPONSE_NAMES = A_2.N("availableEditorialPushTopics")

  override fun f(reader: d_2, adapterContext: n_2): AvailableEditorialPushTopicsSubscriptions {
    var availableEditorialPushTopics: AvailableEditorialPushTopics? = null

    while (true) {
      when (reader.e0(RESPONSE_NAMES)) {
        0 -> availableEditorialPushTopics = G0_2.b(ModelWrapperAdapter, false).f(reader, adapterContext)
        else -> break
      }
    }

    // If the field never appears, availableEditorialPushTopics is still null and the !! throws
    // NullPointerException.
    return AvailableEditorialPushTopicsSubscriptions(
      availableEditorialPushTopics = availableEditorialPushTopics!!,
    )
  }
}
