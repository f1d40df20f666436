package app.content.graphql

import api.Adapters
import api.CustomScalarAdapters
import api.ResponseAdapter
import context.AdapterContext
import json.JsonReader

abstract class OnImagePublishedMediaAdapter : ResponseAdapter<Any> {
    companion object {
        val RESPONSE_NAMES = listOf("blurHashString")
        /**
         * Reads only blurHashString, and any other index ends the loop with it left null. Callers
         * rewind the reader first.
         */
        fun parse(reader: JsonReader, adapterContext: AdapterContext): OnImagePublishedMedia {
            var blurHashString: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> blurHashString = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    else -> break@loop
                }
            }
            return OnImagePublishedMedia(
                blurHashString = blurHashString,
            )
        }
    }
}
