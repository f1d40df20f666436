package app.content.model2

import androidx.fragment.app.G0_2
import androidx.mediarouter.app.A_2
import l6.n_2
import q3.j_2
import u3.d_2

object DetailAdapter : j_2<NewsTeaserList> {
  val keys: List<String> = A_2.N("detail")

  override fun f(reader: d_2, adapterContext: n_2): NewsTeaserList {
    var detail: ArticleTeaser? = null

    while (true) {
      when (reader.e0(keys)) {
        // detail stays null if index 0 never comes back; a repeated index keeps the later value.
        0 -> detail =
            G0_2.a(G0_2.b(featureContentAdapter, true)).f(reader, adapterContext)
        else -> break
      }
    }

    return NewsTeaserList(
        detail = detail
    )
  }
}
