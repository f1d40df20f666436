/*
 * Reads a nullable title and an optional detail object into Node2, leaving either one null when
 * its field is missing. NodeAdapter uses it for the node field, and the detail object goes to
 * ReferenceAdapter.
 */
package app.content.adapter

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.NullableStringAdapter
import app.evtaza.DetailTeaser
import app.evtaza.Node2

object TitleDetailAdapter : com.apollographql.apollo3.api.Adapter<Any> {

    val responseFields: List<String> = listOf("title", "detail")

    override fun fromJson(

        reader: com.apollographql.apollo3.api.json.JsonReader,
        adapterContext: com.apollographql.apollo3.api.CustomScalarAdapters

    ): Any {

        var m0: String? = null
        var m1: DetailTeaser? = null

        while (true) {

            // Fields may arrive in any order. The first result other than 0 or 1 returns what has
            // been collected.
            when (reader.selectName(responseFields)) {

                0 -> m0 = NullableStringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty)

                // obj(true) buffers the detail object, so ReferenceAdapter's rewind can read it
                // again. nullable() turns a JSON null into a null m1.
                1 -> m1 = ReferenceAdapter.obj(true).nullable().fromJson(reader, adapterContext) as DetailTeaser?

                else -> return Node2(m0, m1)
            }
        }
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: Any) = throw UnsupportedOperationException()
}
