/*
 * Reads the "unsubscribe" object into UnsubscribeSubscriptions via UnsubscribeErrorAdapter.
 * UnsubscribeSubscriptionsAdapter calls it.
 */
package adapters2

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import l6.n_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.zenlarix.UnsubscribeResult
import app.zenlarix.UnsubscribeSubscriptions
import q3.j_2
import com.apollographql.apollo3.api.Adapter
import u3.d_2
import com.apollographql.apollo3.api.json.JsonReader

object UnsubscribeAdapter : j_2<UnsubscribeSubscriptions> {
  val RESPONSE_NAMES = listOf("unsubscribe")

  override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): UnsubscribeSubscriptions {
    var unsubscribe: UnsubscribeResult? = null

    // selectName skips other keys, and the -1 it returns at the object's end reaches the break.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(false) opens and closes the nested object, and the caller's adapterContext goes down
        // unchanged.
        0 -> unsubscribe = UnsubscribeErrorAdapter.obj(false).fromJson(reader, adapterContext)
        else -> break
      }
    }

    // The !! throws when no "unsubscribe" key was read.
    return UnsubscribeSubscriptions(
      unsubscribe = unsubscribe!!,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnsubscribeSubscriptions) = throw UnsupportedOperationException()
}
