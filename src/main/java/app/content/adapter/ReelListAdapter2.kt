package app.content.adapter

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import app.evtaza.EvtaZaPage
import app.evtaza.ReelList2

object ReelListAdapter2 : com.apollographql.apollo3.api.Adapter<EvtaZaPage> {

    val responseFields: List<String> = listOf("reelList")

    override fun fromJson(

        reader: com.apollographql.apollo3.api.json.JsonReader,
        adapterContext: com.apollographql.apollo3.api.CustomScalarAdapters

    ): EvtaZaPage {

        var m0: ReelList2? = null

        // The loop repeats while the result is 0, keeping only the last value. Without any result
        // 0, EvtaZaPage is built with a null m0.
        while (reader.selectName(responseFields) == 0) {

            m0 = PageConnectionAdapter.obj(false).nullable().fromJson(reader, adapterContext) as ReelList2?

        }

        return EvtaZaPage(m0)
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: EvtaZaPage) = throw UnsupportedOperationException()
}
