/*
 * Reads an Edge3 whose optional "node" field is decoded by ReelAdapter; the loop stops on any
 * result without a branch, and toJson always throws.
 */
package app.content.adapter

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import app.evtaza.Edge3
import app.evtaza.Node3
import l6.n_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import q3.j_2
import com.apollographql.apollo3.api.Adapter
import u3.d_2
import com.apollographql.apollo3.api.json.JsonReader

object NodeAdapter2 : j_2<Edge3> {
    val RESPONSE_NAMES = listOf("node")
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): Edge3 {
        var node: Node3? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() is needed because node is optional: a JSON null gives an Edge3 with
                // node = null instead of reaching ReelAdapter.
                0 -> node = ReelAdapter.obj(false).nullable().fromJson(reader, adapterContext)
                else -> break
            }
        }

        return Edge3(
            node = node,
        )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: Edge3) = throw UnsupportedOperationException()
}
