package app.content.adapter2

import adapter.Adapters
import adapter.CustomScalarAdapters
import adapter.ResponseAdapter
import app.content5.AuthorHolder
import context.AdapterContext
import json.JsonReader

/**
 * Builds AuthorHolder from a single blurHashString key. An absent key leaves it null, and any
 * selectName result other than 0 ends the loop.
 */
object BlurHashAdapter2 : ResponseAdapter<AuthorHolder> {
    @JvmField
    val FIELD_NAMES = listOf("blurHashString")

    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): AuthorHolder {
        var blurHashString: String? = null

        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> blurHashString = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                else -> break@loop
            }
        }

        return AuthorHolder(
            blurHashString = blurHashString
        )
    }
}
