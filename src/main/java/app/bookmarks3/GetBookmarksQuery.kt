/*
 * Describes the GetBookmarks query for one media type, whose GraphQL text asks for the id, path
 * and typeName of each item in myContent. document() and serializeVariables() together form the
 * request, and adapter() decodes the reply into a UserPreferencesDataWrapper through
 * UserPreferencesResultAdapter. The object holds no state besides mediaType.
 */
package app.bookmarks3

import com.apollographql.apollo3.api.obj
import adapters.UserPreferencesResultAdapter
import api.Adapter
import types.ChargerStatus
import com.apollographql.apollo3.api.CompiledField
import graphql.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectType
import graphql.GraphQLQuery
import com.apollographql.apollo3.api.Query
import json.JsonWriter

data class GetBookmarksQuery(val mediaType: ChargerStatus):Query<UserPreferencesDataWrapper> {
    override fun id(): String {
        return "295038a145a448addcdaa08dc5bdbb3de90e6594a4558b64ce8223c84d4b6c3d"
    }

    override fun name(): String {
        return "GetBookmarks"
    }

    override fun document(): String {
        return "query GetBookmarks(\$mediaType: MediaType!) { userPreferences { myContent(mediaType: \$mediaType) { model { items { id path typeName } } } } }"
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The written name must equal the $mediaType variable in document(); the value is the
        // enum's rawValue, written directly with no adapter.
        writer.name("mediaType")
        writer.value(mediaType.rawValue)
    }

    override fun adapter(): Adapter<UserPreferencesDataWrapper> {
        return UserPreferencesResultAdapter.obj(false)
    }

    /**
     * Root field named data with type Query, in line with the query keyword in document().
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

}
