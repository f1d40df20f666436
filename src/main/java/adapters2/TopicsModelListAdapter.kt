package adapters2

import androidx.mediarouter.app.A_2
import l6.n_2
import app.zenlarix.EditorialPushTopicsModel
import q3.c_2
import q3.j_2
import q3.k_2
import u3.d_2

/**
 * Parses like TopicListAdapter but produces EditorialPushTopicsModel.
 */
object TopicsModelListAdapter : j_2<EditorialPushTopicsModel> {
  val RESPONSE_NAMES = A_2.N("topics")

  override fun f(reader: d_2, adapterContext: n_2): EditorialPushTopicsModel {
    var topics: List<String>? = null

    while (true) {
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

    // An absent field and JSON null both leave topics null. A repeated "topics" keeps the last
    // value.
    return EditorialPushTopicsModel(
      topics = topics,
    )
  }
}
