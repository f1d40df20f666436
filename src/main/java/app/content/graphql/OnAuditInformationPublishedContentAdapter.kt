/*
 * Fills an OnAuditInformationPublishedContent2 from an object's author and publishedAt fields.
 * publishedAt is decoded through UnixSecondsAdapter wrapped with obj(false), and the result is
 * cast to PublishedAt3.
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

abstract class OnAuditInformationPublishedContentAdapter : ResponseAdapter<Any> {
    companion object {
        val RESPONSE_NAMES = listOf("author", "publishedAt")
        fun parse(reader: JsonReader, adapterContext: AdapterContext): OnAuditInformationPublishedContent2 {
            var author: String? = null
            var publishedAt: PublishedAt3? = null
            // Slot 0 is the nullable author and slot 1 the nested object; any other result ends
            // the loop.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> author = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    1 -> publishedAt = UnixSecondsAdapter.obj(false).fromJson(reader, adapterContext) as PublishedAt3
                    else -> break
                }
            }
            // publishedAt!! throws NullPointerException when the field was absent, and a value
            // that is not a PublishedAt3 has already failed the cast above.
            return OnAuditInformationPublishedContent2(
                author = author,
                publishedAt = publishedAt!!,
            )
        }
    }
}
