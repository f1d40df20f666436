/*
 * Wraps an object's optional vodHome field, parsed by VodHomeContentAdapter, in a VodCatchup;
 * CatchupAdapter uses it for catchup and casts the result. Writing JSON throws.
 */
package app.publishedcontent.parsers

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import app.content.VodCatchup
import app.content.VodHome

object VodHomeAdapter : com.apollographql.apollo3.api.Adapter<Any> {
    @JvmField
    val fieldNames: List<String> = listOf("vodHome")

    override fun fromJson(reader: JsonReader, adapterContext: com.apollographql.apollo3.api.CustomScalarAdapters): Any {
        var vodHome: VodHome? = null

        // Because of nullable(), a JSON null and an absent key both leave vodHome null, and a
        // repeated key keeps the last value.
        while (reader.selectName(fieldNames) == 0) {
            vodHome = VodHomeContentAdapter.obj(false).nullable().fromJson(reader, adapterContext) as VodHome?
        }

        return VodCatchup(
            vodHome = vodHome,
        )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: Any) = throw UnsupportedOperationException()
}
