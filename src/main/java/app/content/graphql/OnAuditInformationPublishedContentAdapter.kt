package app.content.graphql

import androidx.fragment.app.G0_2
import api.Adapters
import api.CustomScalarAdapters
import api.ResponseAdapter
import context.AdapterContext
import json.JsonReader

abstract class OnAuditInformationPublishedContentAdapter : ResponseAdapter<Any> {
    companion object {
        val RESPONSE_NAMES = listOf("author", "publishedAt")
        /**
         * Mirrors AuditInformationAdapter.parse but builds the second variants through
         * UnixSecondsAdapter. A missing publishedAt throws NullPointerException at the !! below.
         */
        fun parse(reader: JsonReader, adapterContext: AdapterContext): OnAuditInformationPublishedContent2 {
            var author: String? = null
            var publishedAt: PublishedAt3? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> author = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    // The cast assumes the wrapped adapter yields PublishedAt3. Any other type
                    // throws ClassCastException.
                    1 -> publishedAt = G0_2.b(
                        UnixSecondsAdapter,
                        false,
                    ).fromJson(reader, adapterContext) as PublishedAt3
                    else -> break
                }
            }
            return OnAuditInformationPublishedContent2(
                author = author,
                publishedAt = publishedAt!!,
            )
        }
    }
}
