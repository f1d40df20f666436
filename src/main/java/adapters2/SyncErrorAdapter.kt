/*
 * Reads the sync result object, made of a nullable "message" and a required integer
 * "httpStatusCode", into SyncDeviceSubscriptionsResult. SyncDeviceSubscriptionsAdapter opens the
 * object before calling it.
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
import app.zenlarix.SyncDeviceSubscriptionsResult
import q3.j_2
import com.apollographql.apollo3.api.Adapter
import q3.k_2
import u3.d_2
import com.apollographql.apollo3.api.json.JsonReader

object SyncErrorAdapter : j_2<SyncDeviceSubscriptionsResult> {
  val RESPONSE_NAMES = listOf("message", "httpStatusCode")

  override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): SyncDeviceSubscriptionsResult {
    var message: String? = null
    var httpStatusCode: Int? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Scalars take CustomScalarAdapters.Empty because they need no custom adapters, and a JSON
        // null message becomes null.
        0 -> message = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
        // The keys may arrive in either order, and a repeated key keeps its last value.
        1 -> httpStatusCode = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
        else -> break
      }
    }

    // {"httpStatusCode": 200, "message": null} gives message null and code 200, while an object
    // without httpStatusCode makes the !! throw.
    return SyncDeviceSubscriptionsResult(
      message = message,
      httpStatusCode = httpStatusCode!!,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SyncDeviceSubscriptionsResult) = throw UnsupportedOperationException()
}
