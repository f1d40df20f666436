package adapters

import app.bookmarks3.DeleteResult
import l6.n_2
import q3.c_2
import q3.j_2
import q3.k_2
import u3.d_2

object ErrorPayloadAdapter : j_2 {
    val RESPONSE_NAMES: List<String> = listOf("httpStatusCode", "correlationId", "message")

    /**
     * Results of e0 follow RESPONSE_NAMES by position: 0 is status, 1 is correlationId and 2 is
     * message. Any other result ends the loop.
     */
    override fun f(reader: d_2, adapterContext: n_2): DeleteResult {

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

        // Only httpStatusCode is required. A missing status throws, while correlationId and
        // message may stay null.
        return DeleteResult(
            httpStatusCode = _httpStatusCode!!,
            correlationId = _correlationId,
            message = _message
        )
    }
}
