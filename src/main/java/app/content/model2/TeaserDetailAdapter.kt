package app.content.model2

import androidx.fragment.app.G0_2
import androidx.mediarouter.app.A_2
import l6.n_2
import q3.j_2
import u3.d_2

object TeaserDetailAdapter : j_2<MediaTeaserList> {
  val keys: List<String> = A_2.N("teaserDetail")

  override fun f(reader: d_2, adapterContext: n_2): MediaTeaserList {
    var teaserDetail: PageNode? = null

    while (true) {
      when (reader.e0(keys)) {
        // The wrapping calls run again each time index 0 is read; teaserDetail stays null
        // otherwise.
        0 -> teaserDetail =
            G0_2.a(G0_2.b(livestreamContentAdapter, true)).f(reader, adapterContext)
        else -> break
      }
    }

    return MediaTeaserList(
        teaserDetail = teaserDetail
    )
  }
}
