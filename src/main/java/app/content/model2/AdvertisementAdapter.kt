/*
 * Reads the "advertisementId" field of a JSON object into an AdReelModelGraphType. The class is
 * abstract, and the companion's fromReader does all of the reading.
 */
package app.content.model2

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.NullableStringAdapter
import l6.n_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import q3.j_2
import com.apollographql.apollo3.api.Adapter
import q3.k_2
import u3.d_2
import com.apollographql.apollo3.api.json.JsonReader

abstract class AdvertisementAdapter : j_2<AdReelModelGraphType> {


  companion object {
    val keys: List<String> = listOf("advertisementId")

    fun fromReader(reader: d_2, adapterContext: n_2):
        AdReelModelGraphType {
      var advertisementId: String? = null

      // Index 0 stores the id and the loop goes on, so a repeated name keeps its last value. Any
      // other index ends the loop, and a missing id leaves advertisementId null.
      while (true) {
        when (reader.selectName(keys)) {
          0 -> advertisementId = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      return AdReelModelGraphType(
          advertisementId = advertisementId
      )
    }
  }
}
