package adapters2

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.zenlarix.SubscribeResult
import app.zenlarix.SubscribeSubscriptions
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader

/**
 * Reads "subscribe" with SubscribeErrorAdapter into SubscribeSubscriptions.
 */
object SubscribeAdapter : Adapter<SubscribeSubscriptions> {
  val RESPONSE_NAMES = listOf("subscribe")

  override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): SubscribeSubscriptions {
    var subscribe: SubscribeResult? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> subscribe = SubscribeErrorAdapter.obj(false).fromJson(reader, adapterContext)
        else -> break
      }
    }

    // The field is required: without it the !! throws NullPointerException.
    return SubscribeSubscriptions(
      subscribe = subscribe!!,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscribeSubscriptions) = throw UnsupportedOperationException()
}
