package app.content.adapter

import app.content.model2.FragmentEvtaZaContentAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import app.evtaza.CatchupReelDetail
import app.content.model2.PageQueryData
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader

object TypedIdFieldAdapter : Adapter<CatchupReelDetail> {

  override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): CatchupReelDetail {
    var _typename: String? = null
    var _id: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty)
        1 -> _id = NullableStringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty)
        else -> break
      }
    }
    // Go back to the start of the object to read the fragment fields.
    reader.rewind()
    val audioTeaserDetail: PageQueryData = FragmentEvtaZaContentAdapter.fromJson(reader, adapterContext)
    // __typename is required and throws NullPointerException after the fragment parse. id may be
    // null.
    return CatchupReelDetail(
        _typename!!,
        _id,
        audioTeaserDetail
    )
  }

  val RESPONSE_NAMES = listOf("__typename", "id")

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: CatchupReelDetail) = throw UnsupportedOperationException()
}
