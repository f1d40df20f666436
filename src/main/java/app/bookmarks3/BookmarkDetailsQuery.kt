/*
 * Describes the GetBookmarkDetails query for Apollo: its text, its operation id, how its variables
 * are written as JSON and which adapter parses the response into ContentByIdsData. The variable
 * names written here must match the ones the document declares.
 */
package app.bookmarks3

import app.bookmarkadapters.ContentByIdsDataAdapter
import adapters.ContentByIdsAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

data class BookmarkDetailsQuery(
    val ids: List<String>,
    val first: Int,
    val after: Optional<String?>
) : Query<ContentByIdsData> {
    /**
     * Parses the response data into ContentByIdsData with ContentByIdsDataAdapter.
     */
    override fun adapter() = ContentByIdsDataAdapter.obj(false)

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("ids")
        // ids is written as a list of nullable strings, matching the [ID]! type in the document.
        NullableStringAdapter.list().toJson(writer, CustomScalarAdapters.Empty, ids)
        writer.name("first")
        IntAdapter.toJson(writer, CustomScalarAdapters.Empty, first)
        // "after" is only sent when a cursor is present
        if (after is Optional.Present) {
            writer.name("after")
            // present() unwraps the Optional.Present, so the cursor string itself, or null, is
            // written.
            NullableStringAdapter.present().toJson(writer, CustomScalarAdapters.Empty, after)
        }
    }

    /**
     * Identifier Apollo uses for this operation, such as in persisted queries.
     */
    override fun id() = "f49fb420f9697b800d9ee492ffb42006813e6f2f0b9d3803cd365aca7f72a2ec"

    override fun name() = "GetBookmarkDetails"

    /**
     * Requests totalCount, the page info and the item fields that map onto MyContentItems,
     * PageInfo and BookmarkItem.
     */
    override fun document(): String =
        "query GetBookmarkDetails(\$ids: [ID]!, \$first: Int!, \$after: String) { contentByIds { myContentItems(contentIds: \$ids, first: \$first, after: \$after) { totalCount pageInfo { hasNextPage hasPreviousPage startCursor endCursor } items { id typeName headline headerImage publishDate mediaId duration } } } }"

    override fun toString() = "GetBookmarkDetailsQuery(ids=$ids, first=$first, after=$after)"

}
