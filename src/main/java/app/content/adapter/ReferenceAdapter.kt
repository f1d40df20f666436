/*
 * Reads the __typename and an optional id, then rewinds and passes the whole object to
 * FragmentEvtaZaContentAdapter, returning all three in a DetailTeaser. Because of this rewind,
 * TitleDetailAdapter wraps this adapter with obj(true), which buffers the object so it can be read
 * again.
 */
package app.content.adapter

import app.content.model2.FragmentEvtaZaContentAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import app.evtaza.DetailTeaser

object ReferenceAdapter : com.apollographql.apollo3.api.Adapter<Any> {

    val responseFields: List<String> = listOf("__typename", "id")

    override fun fromJson(

        reader: com.apollographql.apollo3.api.json.JsonReader,
        adapterContext: com.apollographql.apollo3.api.CustomScalarAdapters

    ): Any {

        var m0: String? = null
        var m1: String? = null

        while (true) {

            // Collects fields 0 and 1 in any order. Any other result ends the collection and
            // triggers the nested read.
            when (reader.selectName(responseFields)) {

                0 -> m0 = StringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty)

                // The id accepts a JSON null, and m1 stays null when it is absent.
                1 -> m1 = NullableStringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty)

                else -> {

                    // reader.rewind() runs just before the nested read, once the loop has ended.
                    reader.rewind()

                    val m2 = FragmentEvtaZaContentAdapter.fromJson(reader, adapterContext)

                    // m0!! throws NullPointerException if __typename never appeared among the
                    // fields.
                    return DetailTeaser(

                        m0!!,
                        m1,
                        m2

                    )
                }
            }
        }
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: Any) = throw UnsupportedOperationException()
}
