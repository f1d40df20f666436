/*
 * Builds an OnImagePublishedMedia from an object's blurHashString field; PublishedContentAdapter
 * calls it for typeIndex 0 after rewinding the reader.
 */
package app.content.graphql

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import api.ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import context.AdapterContext
import json.JsonReader

abstract class OnImagePublishedMediaAdapter : ResponseAdapter<Any> {
    companion object {
        val RESPONSE_NAMES = listOf("blurHashString")
        fun parse(reader: JsonReader, adapterContext: AdapterContext): OnImagePublishedMedia {
            var blurHashString: String? = null
            // Only slot 0 is recognised and any other selectName result ends the loop, so an
            // absent field leaves blurHashString null.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> blurHashString = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    else -> break@loop
                }
            }
            return OnImagePublishedMedia(
                blurHashString = blurHashString,
            )
        }
    }
}
