/*
 * Reads an object with a single "node" field into an Edge2 and hands the node's own fields to
 * TitleDetailAdapter. A missing or null node gives Edge2(null), and writing back to JSON is not
 * supported.
 */
package app.content.adapter

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import app.evtaza.Edge2
import app.evtaza.Node2

object NodeAdapter : com.apollographql.apollo3.api.Adapter<Any> {

    val responseFields: List<String> = listOf("node")

    override fun fromJson(

        reader: com.apollographql.apollo3.api.json.JsonReader,
        adapterContext: com.apollographql.apollo3.api.CustomScalarAdapters

    ): Any {

        var m0: Node2? = null

        // selectName returns 0 only for "node", and any other result ends the loop, so a repeated
        // "node" keeps its last value.
        while (reader.selectName(responseFields) == 0) {

            // obj(false) reads the nested object's opening and closing markers without buffering
            // it, and nullable() turns a JSON null into null. The cast is needed because
            // TitleDetailAdapter is typed Any.
            m0 = TitleDetailAdapter.obj(false).nullable()
                .fromJson(reader, adapterContext) as Node2?

        }

        return Edge2(m0)
    }

    /**
     * Writing is not supported, so any call throws UnsupportedOperationException.
     */
    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: Any) = throw UnsupportedOperationException()
}
