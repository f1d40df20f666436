/*
 * Reads an object with one optional string, advertisementId, into SearchAdvertisement. A missing
 * key and an explicit JSON null both give null, so this field never makes construction fail.
 * Writing is unsupported.
 */
package search.adapter

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.NullableStringAdapter
import l6.n_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import q3.j_2
import com.apollographql.apollo3.api.Adapter
import q3.k_2
import search.queries.SearchAdvertisement
import u3.d_2
import com.apollographql.apollo3.api.json.JsonReader

object AdvertisementIdAdapter : j_2<SearchAdvertisement> {
  val FIELD_NAMES = listOf("advertisementId")

  /**
   * adapterContext goes unused because the only field is a built-in scalar read with
   * CustomScalarAdapters.Empty.
   */
  override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): SearchAdvertisement {
    var advertisementId: String? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // NullableStringAdapter returns null for a JSON null instead of throwing.
        0 -> advertisementId = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
        else -> break
      }
    }
    return SearchAdvertisement(
      advertisementId
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchAdvertisement) = throw UnsupportedOperationException()
}
