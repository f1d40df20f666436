/*
 * Reads the top-level "subscriptions" object into UnsubscribeData through UnsubscribeAdapter. The
 * path is subscriptions, then unsubscribe, then message and httpStatusCode.
 */
package adapters2

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import l6.n_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.zenlarix.UnsubscribeData
import app.zenlarix.UnsubscribeSubscriptions
import q3.j_2
import com.apollographql.apollo3.api.Adapter
import u3.d_2
import com.apollographql.apollo3.api.json.JsonReader

object UnsubscribeSubscriptionsAdapter : j_2<UnsubscribeData> {
  val RESPONSE_NAMES = listOf("subscriptions")

  /**
   * Names are read without opening an object, so the caller must have the reader inside the
   * enclosing one.
   */
  override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): UnsubscribeData {
    var subscriptions: UnsubscribeSubscriptions? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> subscriptions = UnsubscribeAdapter.obj(false).fromJson(reader, adapterContext)
        else -> break
      }
    }

    // A missing "subscriptions" key makes the !! throw.
    return UnsubscribeData(
      subscriptions = subscriptions!!,
    )
  }

  /**
   * toJson throws UnsupportedOperationException on every call, as in each of these adapters, so
   * they can only read.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnsubscribeData) = throw UnsupportedOperationException()
}
