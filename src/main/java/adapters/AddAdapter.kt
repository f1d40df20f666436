/*
 * Parses a JSON object whose one known field, "add", holds a nested object that ErrorResultAdapter
 * turns into an AddBookmarkResponse, and wraps it in UserPreferences. UserPreferencesUpdateAdapter
 * calls it for its "userPreferences" field.
 */
package adapters

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.bookmarks3.AddBookmarkResponse
import app.bookmarks3.UserPreferences
import l6.n_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import q3.j_2
import com.apollographql.apollo3.api.Adapter
import u3.d_2
import com.apollographql.apollo3.api.json.JsonReader

object AddAdapter : Adapter<UserPreferences> {
    val RESPONSE_NAMES: List<String> = listOf("add")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): UserPreferences {

        var _add: AddBookmarkResponse? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(false) makes the nested adapter open and close the inner JSON object around
                // its own field loop, so this loop sees only the outer names.
                0 -> _add = ErrorResultAdapter.obj(false).fromJson(reader, adapterContext) as AddBookmarkResponse?
                else -> break
            }
        }

        // The field is required: if "add" never appears, _add stays null and !! throws a
        // NullPointerException.
        return UserPreferences(
            add = _add!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserPreferences) = throw UnsupportedOperationException()
}
