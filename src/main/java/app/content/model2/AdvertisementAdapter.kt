package app.content.model2

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader

abstract class AdvertisementAdapter : Adapter<AdReelModelGraphType> {


  companion object {
    val keys: List<String> = listOf("advertisementId")

    /**
     * Called on the companion, not an instance; advertisementId stays null when index 0 never
     * comes back.
     */
    fun fromReader(reader: JsonReader, adapterContext: CustomScalarAdapters):
        AdReelModelGraphType {
      var advertisementId: String? = null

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
