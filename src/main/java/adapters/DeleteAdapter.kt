/*
 * Reads the single "delete" field as a DeleteResult through ErrorPayloadAdapter and wraps it in
 * DeleteUserPreferences. UserPreferencesDataAdapter uses it for its "userPreferences" field, so
 * the delete result sits two objects deep.
 */
package adapters

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.bookmarks3.DeleteResult
import app.bookmarks3.DeleteUserPreferences
import l6.n_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import q3.j_2
import com.apollographql.apollo3.api.Adapter
import u3.d_2
import com.apollographql.apollo3.api.json.JsonReader

object DeleteAdapter : Adapter<DeleteUserPreferences> {
    val RESPONSE_NAMES: List<String> = listOf("delete")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): DeleteUserPreferences {

        var _delete: DeleteResult? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _delete = ErrorPayloadAdapter.obj(false).fromJson(reader, adapterContext) as DeleteResult?
                else -> break
            }
        }

        // If the "delete" name is missing, the variable stays null and !! throws
        // NullPointerException.
        return DeleteUserPreferences(
            delete = _delete!!
        )
    }

    /**
     * Parsing only; toJson throws UnsupportedOperationException.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteUserPreferences) = throw UnsupportedOperationException()
}
