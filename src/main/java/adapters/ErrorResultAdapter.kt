/*
 * Reads the same three fields as ErrorPayloadAdapter, in the same way, but yields an
 * AddBookmarkResponse, which AddAdapter returns under "add". The HTTP status code must be present,
 * while correlationId and message fall back to null when absent or null.
 */
package adapters

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.IntAdapter
import app.bookmarks3.AddBookmarkResponse
import l6.n_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import q3.j_2
import com.apollographql.apollo3.api.Adapter
import q3.k_2
import u3.d_2
import com.apollographql.apollo3.api.json.JsonReader

object ErrorResultAdapter : Adapter<AddBookmarkResponse> {
   val RESPONSE_NAMES: List<String> = listOf("httpStatusCode", "correlationId", "message")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): AddBookmarkResponse {

        var _httpStatusCode: Int? = null
        var _correlationId: String? = null
        var _message: String? = null

        // Names are matched by index in any order. A name that repeats overwrites its earlier
        // value, so the last status code read is the one returned.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _httpStatusCode = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty) as Int?
                1 -> _correlationId = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty) as String?
                2 -> _message = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty) as String?
                else -> break@loop
            }
        }

        // Example: {"correlationId":"c","httpStatusCode":500} gives status 500, correlationId "c"
        // and a null message.
        return AddBookmarkResponse(
            httpStatusCode = _httpStatusCode!!,
            correlationId = _correlationId,
            message = _message
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddBookmarkResponse) = throw UnsupportedOperationException()
}
