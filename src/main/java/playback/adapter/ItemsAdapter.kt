package playback.adapter

import androidx.fragment.app.G0_2
import ixvetro.resume.PlaybackEvent
import ixvetro.resume.XdrData
import l6.n_2
import q3.j_2
import u3.d_2

object ItemsAdapter : j_2<XdrData> {
  val FIELD_NAMES = listOf("items")

  override fun f(reader: d_2, adapterContext: n_2): XdrData {
    var items: ArrayList<PlaybackEvent?>? = null
    while (true) {
      when (reader.e0(FIELD_NAMES)) {
        0 -> {
          val itemAdapter = G0_2.a(G0_2.b(PlaybackEventAdapter, false))
          // Reads the JSON array element by element
          reader.g()
          // A fresh list is made for each occurrence, so an empty array gives an empty list and a
          // repeated field replaces earlier items.
          items = ArrayList()
          while (reader.hasNext()) {
            items.add(itemAdapter.f(reader, adapterContext))
          }
          reader.f()
        }
        else -> break
      }
    }
    // This throws only when "items" never appeared; an empty array passes.
    return XdrData(
      items!!
    )
  }
}
