package adapters2

import androidx.mediarouter.app.A_2
import l6.n_2
import app.zenlarix.AvailableEditorialPushTopicsModel
import q3.c_2
import q3.j_2
import q3.k_2
import u3.d_2

object TopicListAdapter : j_2<AvailableEditorialPushTopicsModel> {
  val RESPONSE_NAMES = A_2.N("topics")

  override fun f(reader: d_2, adapterContext: n_2): AvailableEditorialPushTopicsModel {
    var topics: List<String>? = null

    while (true) {
      // The loop stops at the first e0 result other than 0, the index of "topics" in
      // RESPONSE_NAMES.
      when (reader.e0(RESPONSE_NAMES)) {
        0 -> {
          val listAdapter = c_2.a(c_2.a)
          // Token 10 is a JSON null: skip it and keep no list.
          topics = if (reader.peek() == 10) {
            reader.skipValue()
            null
          } else {
            listAdapter.a(reader, k_2.b)
          }
        }
        else -> break
      }
    }

    // topics is null both when the field is absent and when it holds JSON null.
    return AvailableEditorialPushTopicsModel(
      topics = topics,
    )
  }
}
