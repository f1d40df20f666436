package search.adapter

import l6.n_2
import q3.c_2
import q3.j_2
import q3.k_2
import search.queries.SearchAdvertisement
import u3.d_2

object AdvertisementIdAdapter : j_2<SearchAdvertisement> {
  val FIELD_NAMES = listOf("advertisementId")

  override fun f(reader: d_2, adapterContext: n_2): SearchAdvertisement {
    var advertisementId: String? = null
    while (true) {
      when (reader.e0(FIELD_NAMES)) {
        0 -> advertisementId = c_2.e.a(reader, k_2.b)
        else -> break
      }
    }
    // There is no null check here, so a missing "advertisementId" yields a SearchAdvertisement
    // holding null.
    return SearchAdvertisement(
      advertisementId
    )
  }
}
