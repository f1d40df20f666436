/*
 * Decodes a reel node into Node3 with an optional title and an optional "reelDetail" object that
 * TypenameIdAdapter reads. Neither field is required, so this adapter has no !! check of its own.
 */
package app.content.adapter

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.NullableStringAdapter
import app.evtaza.Node3
import app.evtaza.ReelDetail
import l6.n_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import q3.j_2
import com.apollographql.apollo3.api.Adapter
import q3.k_2
import u3.d_2
import com.apollographql.apollo3.api.json.JsonReader

object ReelAdapter : j_2<Node3> {
    val RESPONSE_NAMES = listOf("title", "reelDetail")
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): Node3 {
        var title: String? = null
        var reelDetail: ReelDetail? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> title = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                // obj(true) is required here because TypenameIdAdapter rewinds the reader to read
                // the same object twice, which the buffered object reader allows; nullable() maps
                // a JSON null to reelDetail = null.
                1 -> reelDetail = TypenameIdAdapter.obj(true).nullable().fromJson(reader, adapterContext)
                else -> break
            }
        }

        return Node3(
            title = title,
            reelDetail = reelDetail,
        )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: Node3) = throw UnsupportedOperationException()
}
