/*
 * Reads the "isSubscribed" object into SubscribedContentSubscriptions by delegating to
 * BooleanModelAdapter. SubscriptionsFlagAdapter calls it, so the path is subscriptions, then
 * isSubscribed, then model.
 */
package adapters2

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import l6.n_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.zenlarix.SubscribedContentSubscriptions
import app.zenlarix.SubscriptionState
import q3.j_2
import com.apollographql.apollo3.api.Adapter
import u3.d_2
import com.apollographql.apollo3.api.json.JsonReader

object IsSubscribedAdapter : j_2<SubscribedContentSubscriptions> {
  val RESPONSE_NAMES = listOf("isSubscribed")

  override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): SubscribedContentSubscriptions {
    var isSubscribed: SubscriptionState? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(false) consumes the braces of the nested object, so BooleanModelAdapter can read
        // names straight away.
        0 -> isSubscribed = BooleanModelAdapter.obj(false).fromJson(reader, adapterContext)
        else -> break
      }
    }

    // If "isSubscribed" never appears, the !! throws.
    return SubscribedContentSubscriptions(
      isSubscribed = isSubscribed!!,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscribedContentSubscriptions) = throw UnsupportedOperationException()
}
