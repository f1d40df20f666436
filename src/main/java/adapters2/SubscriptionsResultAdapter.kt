/*
 * Reads a "subscriptions" object into EditorialPushTopicsSubscriptions through ModelResultAdapter.
 * SubscriptionsDeviceAdapter calls it for the inner of two nested "subscriptions" keys.
 */
package adapters2

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import l6.n_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.zenlarix.AvailableEditorialPushTopics2
import app.zenlarix.EditorialPushTopicsSubscriptions
import q3.j_2
import com.apollographql.apollo3.api.Adapter
import u3.d_2
import com.apollographql.apollo3.api.json.JsonReader

object SubscriptionsResultAdapter : j_2<EditorialPushTopicsSubscriptions> {
  val RESPONSE_NAMES = listOf("subscriptions")

  /**
   * The obj wrapper in SubscriptionsDeviceAdapter has already opened this object, so names are
   * read directly.
   */
  override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): EditorialPushTopicsSubscriptions {
    var subscriptions: AvailableEditorialPushTopics2? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The nested value must be an object, though its own "model" may still be null.
        0 -> subscriptions = ModelResultAdapter.obj(false).fromJson(reader, adapterContext)
        else -> break
      }
    }

    // A missing key makes the !! throw.
    return EditorialPushTopicsSubscriptions(
      subscriptions = subscriptions!!,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EditorialPushTopicsSubscriptions) = throw UnsupportedOperationException()
}
