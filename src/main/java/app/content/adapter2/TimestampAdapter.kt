/*
 * Reads a timestamp object holding both an ISO 8601 string and a Unix seconds count. Both are
 * optional and are passed to Timestamp as read, with no conversion or consistency check between
 * them.
 */
package app.content.adapter2

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import adapter.ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import app.content5.Timestamp
import context.AdapterContext
import json.JsonReader

/**
 *  Response builder for [Timestamp].
 *  Each [Timestamp] consists of the following data:
 *
 *  @property [iso8601] the time as an ISO 8601 string.
 *  @property [unixSeconds] the time in Unix seconds.
 */

object TimestampAdapter : ResponseAdapter<Timestamp> {
    @JvmField
    val FIELD_NAMES = listOf("iso8601", "unixSeconds")

    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): Timestamp {
        var iso8601: String? = null
        var unixSeconds: Int? = null//nullable

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> iso8601 = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                // NullableIntAdapter reads the seconds as an Int, so a count above 2147483647 does
                // not fit this field.
                1 -> unixSeconds = NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                else -> break
            }
        }

        // Neither value is forced, so {} gives a Timestamp with both null. LivestreamFieldsAdapter
        // therefore needs only the outer object to exist.
        return Timestamp(
            iso8601 = iso8601,
            unixSeconds = unixSeconds,
        )
    }

    /**
     * Writing a Timestamp is not supported and throws.
     */
    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: Timestamp) = throw UnsupportedOperationException()
}
