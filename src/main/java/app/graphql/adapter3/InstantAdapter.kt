package app.graphql.adapter3

import java.time.Instant
import java.time.OffsetDateTime
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Converte strings ISO 8601 em [java.time.Instant].
 */
object InstantAdapter : Adapter<Instant> {

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Instant {
        val raw = reader.nextString()!!
        return OffsetDateTime.parse(raw).toInstant()
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Instant
    ) {
        writer.value(value.toString()) // ISO 8601 string
    }
}
