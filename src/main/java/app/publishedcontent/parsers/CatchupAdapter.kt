/*
 * Turns a JSON object with a required catchup field into VodData, handing the field's body to
 * VodHomeAdapter; writing JSON is unsupported and throws UnsupportedOperationException.
 */
package app.publishedcontent.parsers

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.obj
import app.content.VodCatchup
import app.content.VodData

object CatchupAdapter : com.apollographql.apollo3.api.Adapter<VodData> {
    @JvmField
    val fieldNames: List<String> = listOf("catchup")

    override fun fromJson(reader: JsonReader, adapterContext: com.apollographql.apollo3.api.CustomScalarAdapters): VodData {
        var catchup: VodCatchup? = null

        while (reader.selectName(fieldNames) == 0) {
            catchup = VodHomeAdapter.obj(false).fromJson(reader, adapterContext) as VodCatchup
        }

        // catchup has no nullable() wrapper and is asserted with !!, so a response that lacks the
        // field throws NullPointerException here.
        return VodData(
            catchup = catchup!!,
        )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: VodData) = throw UnsupportedOperationException()
}
