package adapters

import app.bookmarks3.AddBookmarkResponse
import l6.n_2
import q3.c_2
import q3.j_2
import q3.k_2
import u3.d_2

object ErrorResultAdapter : j_2 {
   val RESPONSE_NAMES: List<String> = listOf("httpStatusCode", "correlationId", "message")

    /**
     * Same field names and positions as ErrorPayloadAdapter, but it builds the AddBookmarkResponse
     * that AddAdapter reads.
     */
    override fun f(reader: d_2, adapterContext: n_2): AddBookmarkResponse {

        var _httpStatusCode: Int? = null
        var _correlationId: String? = null
        var _message: String? = null

        loop@ while (true) {
            when (reader.e0(RESPONSE_NAMES)) {
                0 -> _httpStatusCode = c_2.b.a(reader, k_2.b) as Int?
                1 -> _correlationId = c_2.e.a(reader, k_2.b) as String?
                2 -> _message = c_2.e.a(reader, k_2.b) as String?
                else -> break@loop
            }
        }

        // httpStatusCode is required and throws if missing. correlationId and message may be null.
        return AddBookmarkResponse(
            httpStatusCode = _httpStatusCode!!,
            correlationId = _correlationId,
            message = _message
        )
    }
}
