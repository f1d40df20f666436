/*
 * Reads the subscribe result object, made of a nullable "message" and a required integer
 * "httpStatusCode", into SubscribeResult. SubscribeAdapter wraps this adapter in obj, so it starts
 * inside the object.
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
import app.zenlarix.SubscribeResult
import q3.j_2
import com.apollographql.apollo3.api.Adapter
import q3.k_2
import u3.d_2
import com.apollographql.apollo3.api.json.JsonReader

object SubscribeErrorAdapter : j_2<SubscribeResult> {
  val RESPONSE_NAMES = listOf("message", "httpStatusCode")

  override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): SubscribeResult {
    var message: String? = null
    var httpStatusCode: Int? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // NullableStringAdapter accepts a JSON null, so message stays optional.
        0 -> message = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
        // A repeated key keeps its last value; for example, codes 400 then 500 leave 500.
        1 -> httpStatusCode = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
        else -> break
      }
    }

    // {"message": "x", "httpStatusCode": 404} gives SubscribeResult("x", 404); with no code, the
    // !! throws.
    return SubscribeResult(
      message = message,
      httpStatusCode = httpStatusCode!!,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscribeResult) = throw UnsupportedOperationException()
}
