package adapters2

import androidx.fragment.app.G0_2
import androidx.mediarouter.app.A_2
import l6.n_2
import app.zenlarix.AvailableEditorialPushTopics2
import app.zenlarix.EditorialPushTopicsModel
import q3.j_2
import u3.d_2

/**
 * "model" is read with TopicsModelListAdapter. It stays null when the field is missing, and no
 * exception follows.
 */
object ModelResultAdapter : j_2<AvailableEditorialPushTopics2> {
  val RESPONSE_NAMES = A_2.N("model")

  override fun f(reader: d_2, adapterContext: n_2): AvailableEditorialPushTopics2 {
    var model: EditorialPushTopicsModel? = null

    while (true) {
      when (reader.e0(RESPONSE_NAMES)) {
        0 -> model = G0_2.a(G0_2.b(TopicsModelListAdapter, false)).f(reader, adapterContext)
        else -> break
      }
    }

    return AvailableEditorialPushTopics2(
      model = model,
    )
  }
}
