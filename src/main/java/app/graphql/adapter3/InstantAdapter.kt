/*
 * Reads a date-time string that carries an offset into an Instant, and writes an Instant back as
 * its UTC string, which the parse side accepts again.
 */
package app.graphql.adapter3

import java.time.Instant
import java.time.OffsetDateTime
import q3.a_2
import com.apollographql.apollo3.api.Adapter
import q3.k_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import u3.d_2
import com.apollographql.apollo3.api.json.JsonReader
import u3.e_2
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Converte strings ISO 8601 em [java.time.Instant].
 */
object InstantAdapter : a_2<Instant> {

    override fun fromJson(
        reader: d_2,
        customScalarAdapters: k_2
    ): Instant {
        val raw = reader.nextString()!!
        // A string without an offset or Z throws DateTimeParseException; the offset is applied
        // when converting to an instant.
        return OffsetDateTime.parse(raw).toInstant()
    }

    override fun toJson(
        writer: e_2,
        customScalarAdapters: k_2,
        value: Instant
    ) {
        writer.value(value.toString()) // ISO 8601 string
    }
}
