package playback.adapter

import androidx.fragment.app.G0_2
import ixvetro.resume.IxveTroResumeData
import ixvetro.resume.XdrData
import l6.n_2
import q3.j_2
import u3.d_2

object XdrDataAdapter : j_2<IxveTroResumeData> {
  val FIELD_NAMES = listOf("xdrData")

  override fun f(reader: d_2, adapterContext: n_2): IxveTroResumeData {
    var xdrData: XdrData? = null
    while (true) {
      when (reader.e0(FIELD_NAMES)) {
        0 ->
          xdrData = G0_2.a(G0_2.b(ItemsAdapter, false)).f(reader, adapterContext)
        else -> break
      }
    }
    // xdrData stays null if the field is missing, and IxveTroResumeData is built with that
    // null.
    return IxveTroResumeData(xdrData)
  }
}
