/*
 * Builds a DeleteResult from an object that carries an HTTP status code, a correlation id and a
 * message. The status code is the only required field; the two strings may be absent or null.
 * ErrorResultAdapter has the same field list and steps but builds an AddBookmarkResponse.
 */
package adapters

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.IntAdapter
import app.bookmarks3.DeleteResult
import l6.n_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import q3.j_2
import com.apollographql.apollo3.api.Adapter
import q3.k_2
import u3.d_2
import com.apollographql.apollo3.api.json.JsonReader

object ErrorPayloadAdapter : Adapter<DeleteResult> {
    val RESPONSE_NAMES: List<String> = listOf("httpStatusCode", "correlationId", "message")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): DeleteResult {

        var _httpStatusCode: Int? = null
        var _correlationId: String? = null
        var _message: String? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _httpStatusCode = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty) as Int?
                1 -> _correlationId = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty) as String?
                2 -> _message = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty) as String?
                else -> break@loop
            }
        }

        // Example: {"httpStatusCode":404} gives status 404 with a null correlationId and message.
        // {"message":"x"} on its own leaves the status null and throws at _httpStatusCode!!.
        return DeleteResult(
            httpStatusCode = _httpStatusCode!!,
            correlationId = _correlationId,
            message = _message
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteResult) = throw UnsupportedOperationException()
}
