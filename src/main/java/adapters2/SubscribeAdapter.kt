/*
 * Reads the "subscribe" object into SubscribeSubscriptions via SubscribeErrorAdapter.
 * SubscriptionsResponseAdapter uses this adapter in turn.
 */
package adapters2

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import l6.n_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.zenlarix.SubscribeResult
import app.zenlarix.SubscribeSubscriptions
import q3.j_2
import com.apollographql.apollo3.api.Adapter
import u3.d_2
import com.apollographql.apollo3.api.json.JsonReader

object SubscribeAdapter : j_2<SubscribeSubscriptions> {
  val RESPONSE_NAMES = listOf("subscribe")

  override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): SubscribeSubscriptions {
    var subscribe: SubscribeResult? = null

    // selectName skips keys other than "subscribe", and the -1 it returns at the object's end
    // stops the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> subscribe = SubscribeErrorAdapter.obj(false).fromJson(reader, adapterContext)
        else -> break
      }
    }

    // A response without "subscribe" leaves the local null, and the !! throws.
    return SubscribeSubscriptions(
      subscribe = subscribe!!,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscribeSubscriptions) = throw UnsupportedOperationException()
}
