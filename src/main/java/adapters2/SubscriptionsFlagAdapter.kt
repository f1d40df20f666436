/*
 * Reads the top-level "subscriptions" object into GetSubscribedContentData through
 * IsSubscribedAdapter. The boolean sits at subscriptions.isSubscribed.model.
 */
package adapters2

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import l6.n_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.zenlarix.GetSubscribedContentData
import app.zenlarix.SubscribedContentSubscriptions
import q3.j_2
import com.apollographql.apollo3.api.Adapter
import u3.d_2
import com.apollographql.apollo3.api.json.JsonReader

object SubscriptionsFlagAdapter : j_2<GetSubscribedContentData> {
  val RESPONSE_NAMES = listOf("subscriptions")

  /**
   * Names are read without opening an object, so the reader must already be inside the enclosing
   * one.
   */
  override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): GetSubscribedContentData {
    var subscriptions: SubscribedContentSubscriptions? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // For {"subscriptions": {"isSubscribed": {"model": false}}}, the chain ends in
        // SubscriptionState(false).
        0 -> subscriptions = IsSubscribedAdapter.obj(false).fromJson(reader, adapterContext)
        else -> break
      }
    }

    // The !! throws if "subscriptions" was absent.
    return GetSubscribedContentData(
      subscriptions = subscriptions!!,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSubscribedContentData) = throw UnsupportedOperationException()
}
