/*
 * Describes the SaveBookmark mutation, which adds one myContentEntry under userPreferences:
 * contentId becomes its id, path its path and contentType its typeName. serializeVariables writes
 * the three values under the same names the document declares. adapter() decodes the reply into
 * GetBookmarksData, whose UserPreferences.add carries the httpStatusCode, correlationId and
 * message the document selects.
 */
package app.bookmarks3

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import adapters.UserPreferencesUpdateAdapter
import api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Mutation
import json.JsonWriter

data class SaveBookmarkMutation(val contentId:String,
                                val contentType:String?,
                                val path:String):Mutation<GetBookmarksData> {
    override fun id(): String {
        return "137941925ba4107d5137e655970f82ae0067a96179eec917db3850ea28642465"
    }

    override fun name(): String {
       return "SaveBookmark"
    }

        override fun document(): String {
        return "mutation SaveBookmark(\$contentId: String!, \$contentType: String!, \$path: String!) { userPreferences { add(myContentEntry: { id: \$contentId path: \$path typeName: \$contentType } ) { httpStatusCode correlationId message } } }"
    }

        override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Each name() must be followed by its value before the next name. All three values go
        // through the string adapters with CustomScalarAdapters.Empty, not the adapters passed in.
        writer.name("contentId");
        StringAdapter.toJson(writer, CustomScalarAdapters.Empty, contentId);
        writer.name("contentType");
        // contentType is the only nullable property, so it goes through NullableStringAdapter,
        // which writes a JSON null when the value is null.
        NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, contentType);
        writer.name("path");
        StringAdapter.toJson(writer, CustomScalarAdapters.Empty, path);
        }

    override fun adapter(): Adapter<GetBookmarksData> {
        return UserPreferencesUpdateAdapter.obj(false)
    }

    /**
     * Root field named data with type Mutation, matching the mutation keyword in document().
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
}
