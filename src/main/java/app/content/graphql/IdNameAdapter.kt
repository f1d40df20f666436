package app.content.graphql

import api.Adapters
import api.CustomScalarAdapters
import api.ResponseAdapter
import context.AdapterContext
import json.JsonReader

object IdNameAdapter : ResponseAdapter<Any> {
    val RESPONSE_NAMES = listOf("_id", "_name")
    /**
     * _id is required: when it is absent, id stays null and the !! throws NullPointerException.
     * _name may be missing or null.
     */
    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): RelatedSeason {
        var id: String? = null
        var name: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = Adapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                1 -> name = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                else -> break@loop
            }
        }
        return RelatedSeason(
            id!!,
            name,
        )
    }
}
