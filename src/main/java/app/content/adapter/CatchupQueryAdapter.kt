/*
 * Reads the top-level "catchup" field into Data2 and hands the nested object to VodHomeAdapter,
 * which in turn reads "vodHome"; serialising a Data2 is not supported.
 */
package app.content.adapter

import com.apollographql.apollo3.api.obj
import app.evtaza.Catchup3
import app.evtaza.Data2
import l6.n_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import q3.j_2
import com.apollographql.apollo3.api.Adapter
import u3.d_2
import com.apollographql.apollo3.api.json.JsonReader

object CatchupQueryAdapter : j_2<Data2> {
    val RESPONSE_NAMES = listOf("catchup")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): Data2 {
        var catchup: Catchup3? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> catchup = VodHomeAdapter.obj(false).fromJson(reader, adapterContext)
                else -> break
            }
        }

        // A missing "catchup" key leaves the local null, and !! then throws NullPointerException
        // instead of returning partial data.
        return Data2(
            catchup = catchup!!,
        )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: Data2) = throw UnsupportedOperationException()
}
