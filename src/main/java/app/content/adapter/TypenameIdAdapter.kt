package app.content.adapter

import app.content.model2.FragmentEvtaZaContentAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import app.evtaza.ReelDetail
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader

object TypenameIdAdapter : Adapter<ReelDetail> {
    val RESPONSE_NAMES = listOf("__typename", "id")
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): ReelDetail {
        var typename: String? = null
        var id: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                1 -> id = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                else -> break
            }
        }
        // the same object is read once more for the fragment fields
        reader.rewind()
        // Depends on the preceding call, so it must stay after it; its result fills
        // asEvtaZaContent.
        val evtaZaContent = FragmentEvtaZaContentAdapter.fromJson(reader, adapterContext)
        // __typename is required and throws if absent; id may stay null here, unlike the _id
        // fields elsewhere.
        return ReelDetail(
            __typename = typename!!,
            id = id,
            fragmentEvtaZaContent = evtaZaContent
        )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: ReelDetail) = throw UnsupportedOperationException()
}
