/*
 * Reads the required "userPreferences" object through MyContentAdapter into
 * UserPreferencesDataWrapper. The full path runs userPreferences, myContent, model, items, with
 * each item parsed by ItemRefAdapter.
 */
package adapters

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.bookmarks3.UserPreferencesContent
import app.bookmarks3.UserPreferencesDataWrapper
import l6.n_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import q3.j_2
import com.apollographql.apollo3.api.Adapter
import u3.d_2
import com.apollographql.apollo3.api.json.JsonReader

object UserPreferencesResultAdapter : Adapter<UserPreferencesDataWrapper> {
    val RESPONSE_NAMES: List<String> = listOf("userPreferences")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): UserPreferencesDataWrapper {

        var _userPreferences: UserPreferencesContent? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Below this level, myContent is required and model may be null. The items list
                // itself is forced, its elements may be null, and each item's three strings are
                // forced.
                0 -> _userPreferences = MyContentAdapter.obj(false).fromJson(reader, adapterContext) as UserPreferencesContent?
                else -> break
            }
        }

        // A missing "userPreferences" throws at !!.
        return UserPreferencesDataWrapper(
            userPreferences = _userPreferences!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserPreferencesDataWrapper) = throw UnsupportedOperationException()
}
