package app.graphql.adapters2

import androidx.mediarouter.app.A_2
import l6.n_2
import news.topics.Topics
import q3.c_2
import q3.j_2
import q3.k_2
import u3.d_2

object ItemsAdapter : j_2<Topics> {
  val RESPONSE_NAMES: List<String?> = A_2.N("items")

  override fun f(reader: d_2, adapterContext: n_2): Topics {
    var items: List<String?>? = null

    // The loop stops at the first field that does not match items.
    loop@ while (true) {
      when (reader.e0(RESPONSE_NAMES)) {
        0 -> {
          // A new list adapter is built each time the items field is read.
          val itemsAdapter = c_2.a(c_2.e)
          // token 10 is a null value, which is skipped instead of being read as a list
          items = if (reader.peek() == 10) {
            reader.skipValue()
            null
          } else {
            itemsAdapter.a(reader, k_2.b) as List<String?>?
          }
        }
        else -> break@loop
      }
    }

    // Topics gets null when items is absent or its value is null.
    return Topics(items)
  }
}
