/*
 * Turns a JSON object holding a boolean under "model" into a SubscriptionState.
 * IsSubscribedAdapter wraps this adapter with obj, which opens and closes the object around this
 * loop.
 */
package adapters2

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.NullableBooleanAdapter
import l6.n_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.zenlarix.SubscriptionState
import q3.j_2
import com.apollographql.apollo3.api.Adapter
import q3.k_2
import u3.d_2
import com.apollographql.apollo3.api.json.JsonReader

object BooleanModelAdapter : j_2<SubscriptionState> {
  val RESPONSE_NAMES = listOf("model")

  override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): SubscriptionState {
    var model: Boolean? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A JSON null passes through here, so {"model": null} ends up the same as a missing key.
        0 -> model = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
        else -> break
      }
    }

    // The !! throws when model is still null: {"model": true} gives SubscriptionState(true), while
    // {} or a null model fails.
    return SubscriptionState(
      model!!,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionState) = throw UnsupportedOperationException()
}
