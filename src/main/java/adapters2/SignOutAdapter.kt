/*
 * Reads the "signOut" object into SignOutSubscriptions through ErrorMessageAdapter. It sits
 * between SubscriptionsPayloadAdapter and ErrorMessageAdapter.
 */
package adapters2

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import l6.n_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.zenlarix.SignOutError
import app.zenlarix.SignOutSubscriptions
import q3.j_2
import com.apollographql.apollo3.api.Adapter
import u3.d_2
import com.apollographql.apollo3.api.json.JsonReader

object SignOutAdapter : j_2<SignOutSubscriptions> {
  val RESPONSE_NAMES = listOf("signOut")

  override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): SignOutSubscriptions {
    var signOut: SignOutError? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The caller's adapterContext goes down the chain, while obj(false) handles the nested
        // object's braces.
        0 -> signOut = ErrorMessageAdapter.obj(false).fromJson(reader, adapterContext)
        else -> break
      }
    }

    // The !! throws when no "signOut" key was read.
    return SignOutSubscriptions(
      signOut = signOut!!,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SignOutSubscriptions) = throw UnsupportedOperationException()
}
