package adapters2

import androidx.fragment.app.G0_2
import androidx.mediarouter.app.A_2
import l6.n_2
import app.zenlarix.AvailableEditorialPushTopics
import app.zenlarix.AvailableEditorialPushTopicsModel
import q3.j_2
import u3.d_2

/**
 * Reads the "model" field into AvailableEditorialPushTopics. If "model" never appears, model stays
 * null and no error is raised.
 */
object ModelWrapperAdapter : j_2<AvailableEditorialPushTopics> {
  val RESPONSE_NAMES = A_2.N("model")

  override fun f(reader: d_2, adapterContext: n_2): AvailableEditorialPushTopics {
    var model: AvailableEditorialPushTopicsModel? = null

    while (true) {
      when (reader.e0(RESPONSE_NAMES)) {
        // If "model" repeats, the last value read wins.
        0 -> model = G0_2.a(G0_2.b(TopicListAdapter, false)).f(reader, adapterContext)
        else -> break
      }
    }

    return AvailableEditorialPushTopics(
      model = model,
    )
  }
}
