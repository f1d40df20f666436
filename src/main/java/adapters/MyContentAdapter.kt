/*
 * Reads the required "myContent" object through ModelWrapperAdapter and wraps it in
 * UserPreferencesContent. UserPreferencesResultAdapter calls it for its "userPreferences" field,
 * so the path below runs through myContent, then model, then items.
 */
package adapters

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.bookmarks3.MyContentData
import app.bookmarks3.UserPreferencesContent
import l6.n_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import q3.j_2
import com.apollographql.apollo3.api.Adapter
import u3.d_2
import com.apollographql.apollo3.api.json.JsonReader

object MyContentAdapter : Adapter<UserPreferencesContent> {
    val RESPONSE_NAMES: List<String> = listOf("myContent")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): UserPreferencesContent {

        var _myContent: MyContentData? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Unlike "model" one level down, this field is not wrapped in nullable().
                0 -> _myContent = ModelWrapperAdapter.obj(false).fromJson(reader, adapterContext) as MyContentData?
                else -> break
            }
        }

        // A response with no "myContent" name leaves the variable null, and !! throws
        // NullPointerException.
        return UserPreferencesContent(
            myContent = _myContent!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserPreferencesContent) = throw UnsupportedOperationException()
}
