package app.content.graphql

import androidx.fragment.app.G0_2
import api.Adapters
import api.CustomScalarAdapters
import api.ResponseAdapter
import context.AdapterContext
import json.JsonReader

abstract class AuditInformationAdapter : ResponseAdapter<Any> {
    companion object {
        val RESPONSE_NAMES = listOf("author", "publishedAt")
        /**
         * Reads author and publishedAt in any order. publishedAt is required, so a missing field
         * throws NullPointerException at the !! below.
         */
        fun parse(reader: JsonReader, adapterContext: AdapterContext): OnAuditInformationPublishedContent {
            var author: String? = null
            var publishedAt: PublishedAt2? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> author = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    // The cast assumes the wrapped adapter yields PublishedAt2. Any other type
                    // throws ClassCastException.
                    1 -> publishedAt = G0_2.b(
                        PublishedAtAdapter2,
                        false,
                    ).fromJson(reader, adapterContext) as PublishedAt2
                    else -> break
                }
            }
            return OnAuditInformationPublishedContent(
                author = author,
                publishedAt = publishedAt!!,
            )
        }
    }
}
