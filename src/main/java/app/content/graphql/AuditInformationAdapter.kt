/*
 * Reads an object with author and publishedAt into an OnAuditInformationPublishedContent. The
 * nested publishedAt object is decoded by PublishedAtAdapter2, wrapped with obj(false), and the
 * result is cast to PublishedAt2.
 */
package app.content.graphql

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import api.ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import context.AdapterContext
import json.JsonReader

abstract class AuditInformationAdapter : ResponseAdapter<Any> {
    companion object {
        val RESPONSE_NAMES = listOf("author", "publishedAt")
        fun parse(reader: JsonReader, adapterContext: AdapterContext): OnAuditInformationPublishedContent {
            var author: String? = null
            var publishedAt: PublishedAt2? = null
            // Any index other than 0 or 1 ends the loop.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> author = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    // A result that is not a PublishedAt2 fails the cast with ClassCastException.
                    1 -> publishedAt = PublishedAtAdapter2.obj(false).fromJson(reader, adapterContext) as PublishedAt2
                    else -> break
                }
            }
            // author may stay null, but publishedAt!! throws NullPointerException when that field
            // was absent.
            return OnAuditInformationPublishedContent(
                author = author,
                publishedAt = publishedAt!!,
            )
        }
    }
}
