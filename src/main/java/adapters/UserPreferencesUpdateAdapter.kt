/*
 * Reads the required "userPreferences" object through AddAdapter into GetBookmarksData; the path
 * continues through "add" to the status fields read by ErrorResultAdapter.
 */
package adapters

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.bookmarks3.GetBookmarksData
import app.bookmarks3.UserPreferences
import l6.n_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import q3.j_2
import com.apollographql.apollo3.api.Adapter
import u3.d_2
import com.apollographql.apollo3.api.json.JsonReader

object UserPreferencesUpdateAdapter : Adapter<GetBookmarksData> {
    val RESPONSE_NAMES: List<String> = listOf("userPreferences")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): GetBookmarksData {

        var _userPreferences: UserPreferences? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Every level on this path is forced, so the parse succeeds only when
                // userPreferences, add and httpStatusCode are all present.
                0 -> _userPreferences = AddAdapter.obj(false).fromJson(reader, adapterContext) as UserPreferences?
                else -> break
            }
        }

        // A repeated "userPreferences" name keeps the last object read.
        return GetBookmarksData(
            userPreferences = _userPreferences!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBookmarksData) = throw UnsupportedOperationException()
}
