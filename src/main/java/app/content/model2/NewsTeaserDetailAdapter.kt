package app.content.model2

import androidx.mediarouter.app.A_2
import l6.n_2
import q3.c_2
import q3.j_2
import q3.k_2
import u3.d_2

object NewsTeaserDetailAdapter : j_2<HeaderImage> {
  val keys: List<String> = A_2.N("_url")

  override fun f(reader: d_2, adapterContext: n_2): HeaderImage {
    var url: String? = null

    while (true) {
      // Any result other than 0 ends reading; if 0 never comes back, url stays null.
      when (reader.e0(keys)) {
        0 -> url = c_2.e.a(reader, k_2.b)
        else -> break
      }
    }

    return HeaderImage(
        url = url
    )
  }
}
