/*
 * Turns a JSON object with an optional unixSeconds integer into a PublishedAt. The singleton only
 * reads, since writing back to JSON always throws UnsupportedOperationException.
 */
package app.content.published

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import adapters.ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import context.AdapterContext
import json.JsonReader

object PublishedAtParser : ResponseAdapter<PublishedAt> {

    val fieldNames = listOf("unixSeconds")

    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): PublishedAt {
        var unixSeconds: Int? = null

        // Loops until selectName reports anything but index 0. A missing unixSeconds leaves the
        // value null, and a repeated one keeps the last value read.
        loop@while (true) {
            when(reader.selectName(fieldNames)) {
                0 ->  unixSeconds = IntAdapter.nullable().fromJson(reader, CustomScalarAdapters.Empty)
                else -> break@loop
            }
        }

        return PublishedAt(unixSeconds = unixSeconds)
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: PublishedAt) = throw UnsupportedOperationException()
}
