/*
 * Reads the top-level "subscriptions" object into SubscriptionsDataWrapper through SignOutAdapter.
 * The path is subscriptions, then signOut, then message and httpStatusCode.
 */
package adapters2

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import l6.n_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.zenlarix.SignOutSubscriptions
import app.zenlarix.SubscriptionsDataWrapper
import q3.j_2
import com.apollographql.apollo3.api.Adapter
import u3.d_2
import com.apollographql.apollo3.api.json.JsonReader

object SubscriptionsPayloadAdapter : j_2<SubscriptionsDataWrapper> {
  val RESPONSE_NAMES = listOf("subscriptions")

  /**
   * No beginObject is called, so the caller must have the reader inside the enclosing object.
   */
  override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): SubscriptionsDataWrapper {
    var subscriptions: SignOutSubscriptions? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(false) reads the nested object in stream order without buffering.
        0 -> subscriptions = SignOutAdapter.obj(false).fromJson(reader, adapterContext)
        else -> break
      }
    }

    // A missing key leaves subscriptions null, and the !! throws.
    return SubscriptionsDataWrapper(
      subscriptions = subscriptions!!,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionsDataWrapper) = throw UnsupportedOperationException()
}
