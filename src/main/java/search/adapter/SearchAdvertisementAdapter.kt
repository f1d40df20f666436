/*
 * Reads the searchAdvertisement key into SearchAdvertisementData and delegates the nested object
 * to AdvertisementIdAdapter. The nested object is required, although the advertisementId inside it
 * may be null.
 */
package search.adapter

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import l6.n_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import q3.j_2
import com.apollographql.apollo3.api.Adapter
import search.queries.SearchAdvertisement
import search.queries.SearchAdvertisementData
import u3.d_2
import com.apollographql.apollo3.api.json.JsonReader

object SearchAdvertisementAdapter : j_2<SearchAdvertisementData> {
  val RESPONSE_NAMES = listOf("searchAdvertisement")

  override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): SearchAdvertisementData {
    var searchAdvertisement: SearchAdvertisement? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(false) is used without nullable(), so no null wrapper applies to this object.
        0 ->
          searchAdvertisement = AdvertisementIdAdapter.obj(false).fromJson(reader, adapterContext)
        else -> break
      }
    }
    // A response without searchAdvertisement throws NullPointerException here. An object whose
    // advertisementId is null still parses.
    return SearchAdvertisementData(
      searchAdvertisement!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchAdvertisementData) = throw UnsupportedOperationException()
}
