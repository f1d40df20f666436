/*
 * Describes the DeleteBookmark mutation for Apollo: the document, its single contentId variable
 * and the adapter that parses the reply into UserPreferencesData. deleteBookmark runs it, and the
 * returned httpStatusCode decides through outcome whether the delete counts as a success.
 */
package app.bookmarks3

import adapters.UserPreferencesDataAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class DeleteBookmarkMutation(val contentId: String): Mutation<UserPreferencesData> {

    override fun adapter() = UserPreferencesDataAdapter.obj(false)

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    override fun document(): String =
        "mutation DeleteBookmark(\$contentId: String!) { userPreferences { delete(id: \$contentId) { httpStatusCode correlationId message } } }"

    /**
     * contentId is declared String!, so it is always written, unlike an optional cursor.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("contentId")
        StringAdapter.toJson(
            writer,
            CustomScalarAdapters.Empty,
            contentId
        )
    }

    /**
     * Operation id sent alongside the name.
     */
    override fun id(): String = "b140b19f62d17f8b2867afbe6ec2f1164ae817dea5c53c484182ad95517ffc2e"

    override fun name(): String = "DeleteBookmark"
}
