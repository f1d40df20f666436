package app.content.adapter

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import app.evtaza.Catchup3
import app.evtaza.VodHome
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader

/**
 * vodHome is optional here, unlike catchup in CatchupQueryAdapter, so its absence yields null
 * rather than an exception.
 */
object VodHomeAdapter : Adapter<Catchup3> {
    val RESPONSE_NAMES = listOf("vodHome")
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): Catchup3 {
        var vodHome: VodHome? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> vodHome = VodHomeContentAdapter.obj(false).nullable().fromJson(reader, adapterContext)
                else -> break
            }
        }

        return Catchup3(
            vodHome = vodHome,
        )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: Catchup3) = throw UnsupportedOperationException()
}
