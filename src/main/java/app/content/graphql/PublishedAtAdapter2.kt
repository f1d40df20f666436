package app.content.graphql

import api.Adapters
import api.CustomScalarAdapters
import api.ResponseAdapter
import context.AdapterContext
import json.JsonReader

object PublishedAtAdapter2 : ResponseAdapter<Any> {
    val RESPONSE_NAMES = listOf("unixSeconds")
    /**
     * Returns PublishedAt2 even when the field is missing. unixSeconds is then null rather than an
     * error.
     */
    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): PublishedAt2 {
        var unixSeconds: Int? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> unixSeconds = Adapters.NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                else -> break@loop
            }
        }
        return PublishedAt2(unixSeconds = unixSeconds)
    }
}
