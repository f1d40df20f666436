package app.content.adapter

import com.apollographql.apollo3.api.obj
import app.evtaza.Catchup2
import app.evtaza.CatchupData
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader

object CatchupDataAdapter : Adapter<CatchupData> {
    val RESPONSE_NAMES = listOf("catchup")

    override fun fromJson(
        reader: JsonReader,
        adapterContext: CustomScalarAdapters,
    ): CatchupData {
        var catchup: Catchup2? = null
        while (true) {
            when (reader.selectName(CatchupDataAdapter.RESPONSE_NAMES)) {
                // A repeated catchup field replaces the earlier value.
                0 -> catchup = ReelByConfigurationAdapter.obj(false).fromJson(reader, adapterContext)
                else -> break
            }
        }
        // catchup is required: if it never appears, the !! throws NullPointerException.
        return CatchupData(
            catchup = catchup!!,
        )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: CatchupData) = throw UnsupportedOperationException()
}
