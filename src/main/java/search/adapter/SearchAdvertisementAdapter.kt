package search.adapter

import androidx.fragment.app.G0_2
import l6.n_2
import q3.j_2
import search.queries.SearchAdvertisement
import search.queries.SearchAdvertisementData
import u3.d_2

object SearchAdvertisementAdapter : j_2<SearchAdvertisementData> {
  val RESPONSE_NAMES = listOf("searchAdvertisement")

  override fun f(reader: d_2, adapterContext: n_2): SearchAdvertisementData {
    var searchAdvertisement: SearchAdvertisement? = null
    while (true) {
      when (reader.e0(RESPONSE_NAMES)) {
        0 ->
          searchAdvertisement = G0_2.b(AdvertisementIdAdapter, false).f(reader, adapterContext)
        else -> break
      }
    }
    // Throws NullPointerException when no "searchAdvertisement" field was read, so the field is
    // required; a repeated field keeps only the last value.
    return SearchAdvertisementData(
      searchAdvertisement!!
    )
  }
}
