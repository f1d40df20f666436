package app.content.adapter

import androidx.datastore.preferences.protobuf.n0_2
import app.evtaza.TopReelDetail
import app.content.model2.PageQueryData
import l6.n_2
import q3.j_2
import u3.d_2

object TypedIdAdapter : j_2<TopReelDetail> {

  override fun f(reader: d_2, adapterContext: n_2): TopReelDetail {
    var _typename: String? = null
    var _id: String? = null
    while (true) {
      when (reader.e0(RESPONSE_NAMES)) {
        0 -> _typename = q3.c_2.a.a(reader, q3.k_2.b)
        1 -> _id = q3.c_2.e.a(reader, q3.k_2.b)
        else -> break
      }
    }
    // Go back to the start of the object to read the fragment fields.
    reader.e()
    // The rewind lets this read see every field again, including __typename and id already
    // consumed above.
    val audioTeaserDetail: PageQueryData = n0_2.B(reader, adapterContext)
    // A missing __typename throws NullPointerException only after the fragment read has finished.
    return TopReelDetail(
        _typename!!,
        _id,
        audioTeaserDetail
    )
  }

  val RESPONSE_NAMES = listOf("__typename", "id")
}
