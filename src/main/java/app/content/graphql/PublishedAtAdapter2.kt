/*
 * Singleton adapter that decodes an object's nullable unixSeconds integer into a PublishedAt2;
 * AuditInformationAdapter uses it, wrapped with obj(false), for publishedAt.
 */
package app.content.graphql

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import api.ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import context.AdapterContext
import json.JsonReader

object PublishedAtAdapter2 : ResponseAdapter<Any> {
    val RESPONSE_NAMES = listOf("unixSeconds")
    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): PublishedAt2 {
        var unixSeconds: Int? = null
        // Slot 0 is read with NullableIntAdapter, so a JSON null or a missing field both leave
        // unixSeconds null; any other result ends the loop.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> unixSeconds = NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                else -> break@loop
            }
        }
        return PublishedAt2(unixSeconds = unixSeconds)
    }

    /**
     * Writing is not supported and throws UnsupportedOperationException.
     */
    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: Any) = throw UnsupportedOperationException()
}
