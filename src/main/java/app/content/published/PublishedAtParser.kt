package app.content.published

import adapters.Adapters
import adapters.CustomScalarAdapters
import adapters.ResponseAdapter
import context.AdapterContext
import json.JsonReader

object PublishedAtParser : ResponseAdapter<PublishedAt> {

    val fieldNames = listOf("unixSeconds")

    /**
     * An absent unixSeconds yields a PublishedAt with null. As an Int it holds at most 2147483647
     * seconds.
     */
    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): PublishedAt {
        var unixSeconds: Int? = null

        loop@while (true) {
            when(reader.selectName(fieldNames)) {
                0 ->  unixSeconds = Adapters.IntAdapter.read(reader, CustomScalarAdapters.Empty)
                else -> break@loop
            }
        }

        return PublishedAt(unixSeconds = unixSeconds)
    }
}
