/*
 * Reads the unsubscribe result object, made of a nullable "message" and a required integer
 * "httpStatusCode", into UnsubscribeResult. UnsubscribeAdapter opens the object through obj before
 * this runs.
 */
package adapters2

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.IntAdapter
import l6.n_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.zenlarix.UnsubscribeResult
import q3.j_2
import com.apollographql.apollo3.api.Adapter
import q3.k_2
import u3.d_2
import com.apollographql.apollo3.api.json.JsonReader

object UnsubscribeErrorAdapter : j_2<UnsubscribeResult> {
  val RESPONSE_NAMES = listOf("message", "httpStatusCode")

  override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): UnsubscribeResult {
    var message: String? = null
    var httpStatusCode: Int? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A JSON null message is accepted and stays null.
        0 -> message = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
        // IntAdapter gets CustomScalarAdapters.Empty, since plain scalars need no custom adapters.
        1 -> httpStatusCode = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
        else -> break
      }
    }

    // {"httpStatusCode": 403} gives message null and code 403; leaving the code out makes the !!
    // throw.
    return UnsubscribeResult(
      message = message,
      httpStatusCode = httpStatusCode!!,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnsubscribeResult) = throw UnsupportedOperationException()
}
