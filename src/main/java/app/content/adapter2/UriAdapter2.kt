package app.content.adapter2

import adapter.Adapters
import adapter.CustomScalarAdapters
import adapter.ResponseAdapter
import app.content5.HeaderImageUri
import context.AdapterContext
import json.JsonReader

/**
 * Builds HeaderImageUri from an optional uri string. A missing key yields a HeaderImageUri whose
 * uri is null rather than an error.
 */
object UriAdapter2 : ResponseAdapter<HeaderImageUri> {

    @JvmField
    val FIELD_NAMES = listOf("uri")

    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): HeaderImageUri {
        var uri: String? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> uri = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                else -> break
            }
        }

        return HeaderImageUri(
            uri = uri,
        )
    }
}
