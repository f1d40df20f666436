/*
 * Reads the required "userPreferences" object through DeleteAdapter into UserPreferencesData. The
 * path goes from userPreferences to delete and then to the status fields parsed by
 * ErrorPayloadAdapter.
 */
package adapters

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.bookmarks3.DeleteUserPreferences
import app.bookmarks3.UserPreferencesData
import l6.n_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import q3.j_2
import com.apollographql.apollo3.api.Adapter
import u3.d_2
import com.apollographql.apollo3.api.json.JsonReader

object UserPreferencesDataAdapter : Adapter<UserPreferencesData> {
    val RESPONSE_NAMES: List<String> = listOf("userPreferences")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): UserPreferencesData {

        var _userPreferences: DeleteUserPreferences? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Two other adapters read the same name "userPreferences" into different types.
                // Which reading applies depends only on which adapter the caller picks, since the
                // JSON itself is not inspected to choose.
                0 -> _userPreferences = DeleteAdapter.obj(false).fromJson(reader, adapterContext) as DeleteUserPreferences?
                else -> break
            }
        }

        // An absent field fails at !! with NullPointerException.
        return UserPreferencesData(
            userPreferences = _userPreferences!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserPreferencesData) = throw UnsupportedOperationException()
}
