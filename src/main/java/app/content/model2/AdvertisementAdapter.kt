package app.content.model2

import androidx.mediarouter.app.A_2
import l6.n_2
import q3.c_2
import q3.j_2
import q3.k_2
import u3.d_2

abstract class AdvertisementAdapter : j_2<AdReelModelGraphType> {


  companion object {
    val keys: List<String> = A_2.N("advertisementId")

    /**
     * Called on the companion, not an instance; advertisementId stays null when index 0 never
     * comes back.
     */
    fun fromReader(reader: d_2, adapterContext: n_2):
        AdReelModelGraphType {
      var advertisementId: String? = null

      while (true) {
        when (reader.e0(keys)) {
          0 -> advertisementId = c_2.e.a(reader, k_2.b)
          else -> break
        }
      }

      return AdReelModelGraphType(
          advertisementId = advertisementId
      )
    }
  }
}
